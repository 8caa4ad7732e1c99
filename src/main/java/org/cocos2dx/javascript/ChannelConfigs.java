package org.cocos2dx.javascript;

/**
 * The channel's settings. Ad type 0 picks CSJ when a random 0..99 is below the CSJ percent;
 * any other type counts the calls of each kind and picks CSJ while count % 100 is below it.
 */
public class ChannelConfigs {

    private static int m_adType = 1;
    private static int m_csjPercent = 5;

    private static String m_csjAppID = "csj-app";
    private static String m_csjBannerID = "csj-banner";
    private static String m_csjInteractionID = "csj-interaction";
    private static String m_csjNativeID = "csj-native";
    private static String m_csjVideoID = "csj-video";

    private static String m_ylhAppID = "ylh-app";
    private static String m_ylhBannerID = "ylh-banner";
    private static String m_ylhInteractionID = "ylh-interaction";
    private static String m_ylhNativeID = "ylh-native";
    private static String m_ylhVideoID = "ylh-video";

    public static int getAdType() { return m_adType; }

    public static int getCsjPercent() { return m_csjPercent; }

    public static String getCSJAppID() { return m_csjAppID; }

    public static String getCSJBannerID() { return m_csjBannerID; }

    public static String getCSJInteractionID() { return m_csjInteractionID; }

    public static String getCSJNativeID() { return m_csjNativeID; }

    public static String getCSJVideoID() { return m_csjVideoID; }

    public static String getYLHAppID() { return m_ylhAppID; }

    public static String getYLHBannerID() { return m_ylhBannerID; }

    public static String getYLHInteractionID() { return m_ylhInteractionID; }

    public static String getYLHNativeID() { return m_ylhNativeID; }

    public static String getYLHVideoID() { return m_ylhVideoID; }
}
