/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; only the
 * members the project calls. No ad server is reached: the stand-in fills every request itself.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    String mCodeId;
    int mAdCount = 1;
    float mWidthDp;
    float mHeightDp;

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) { mSlot.mCodeId = codeId; return this; }

        /** The stand-in's ads open no deep links. */
        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setAdCount(int count) { mSlot.mAdCount = count; return this; }

        /** Width and height in dp; 0 leaves that side to the ad. */
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            mSlot.mWidthDp = widthDp;
            mSlot.mHeightDp = heightDp;
            return this;
        }

        public AdSlot build() { return mSlot; }
    }
}
