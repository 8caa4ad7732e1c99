/*
 * Shows the ad's filter words by name in a list; tapping one closes the dialog and hands the
 * matching FilterWord to the listener set with setOnDislikeItemClick, if there is one.
 */
package com.fenretec.games.CSJAd;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom dislike style: lists the ad's filter words; picking one reports it and closes the dialog.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private final List<FilterWord> m_words;
    private OnDislikeItemClick m_onDislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        // The list is kept as given, and a tap's position indexes into it, so it must not change
        // while the dialog is open.
        m_words = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Names keep the order of m_words, so adapter position 2 maps to m_words.get(2).
        List<String> names = new ArrayList<>();
        for (FilterWord word : m_words) {
            names.add(word.getName());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first, so the dialog closes even when no listener is set.
                dismiss();
                if (m_onDislikeItemClick != null) {
                    m_onDislikeItemClick.onItemClick(m_words.get(position));
                }
            }
        });
        setContentView(listView);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        m_onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
