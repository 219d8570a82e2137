package com.caldemex.mposlib.view;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A list laid over a page to pick one item from; it goes away when dismissed.
 */
public class MPListPickerWidget extends ListView {

    public MPListPickerWidget(Context context, AdapterView.OnItemClickListener listener) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setOnItemClickListener(listener);
    }

    /** Lays the list of these items (each shown as its toString) over the page. */
    public void show(ViewGroup page, List<?> items) {
        // A new adapter each time replaces the previous items.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        // Added only once; a repeated show only refreshes the items, and a list already on another
        // page stays there.
        if (getParent() == null) {
            page.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        // Does nothing when the list is not attached.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
