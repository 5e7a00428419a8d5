// Stand-in for Kennyc1012 BottomSheet's BottomSheet (not served): a dialog listing a menu's items.
package com.kennyc.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Shows a title and one row per menu item; a tap reports the item and closes the sheet. */
public class BottomSheet extends Dialog {

    private int selected = -1;

    private BottomSheet(Context context, int menuRes, int titleRes, BottomSheetListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        List<MenuItem> items = new ArrayList<>();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
            // Keeps only each item's title, dropping the icons the library shows beside items.
            titles.add(menu.getItem(i).getTitle());
        }
        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setPadding(32, 32, 32, 16);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            listener.onSheetItemSelected(this, items.get(position), null);
            dismiss();
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(title);
        content.addView(list);
        setContentView(content);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOnShowListener(dialog -> listener.onSheetShown(this, null));
        setOnDismissListener(dialog -> listener.onSheetDismissed(this, null, selected));
    }

    public static class Builder {

        private final Context context;
        private int menuRes;
        private int titleRes;
        private BottomSheetListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSheet(int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        public Builder setTitle(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setListener(BottomSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            new BottomSheet(context, menuRes, titleRes, listener).show();
        }
    }
}
