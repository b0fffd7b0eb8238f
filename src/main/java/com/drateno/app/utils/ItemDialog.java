/*
 * Shows a titled list dialog in which each row has an icon and text, and reports the tapped row's
 * index to an ItemListener. createDialog builds an ArrayAdapter over the items with custom row
 * binding, attaches it to an AlertDialog and shows the dialog immediately.
 */
package com.drateno.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ItemDialog {

    private Item[] items;
    private ItemListener itemListener;
    private Context context;
    /**
     * A string resource id for the dialog title, not the title text itself.
     */
    private int title;

    public ItemDialog(Context context, Item[] items, int title, ItemListener itemListener) {
        this.context = context;
        this.items = items;
        this.title = title;
        this.itemListener = itemListener;
    }

    public void createDialog() {


        ArrayAdapter<Item> adapter = new ArrayAdapter<Item>(
                context,
                android.R.layout.select_dialog_item,
                android.R.id.text1,
                this.items) {
            public View getView(int position, View convertView, ViewGroup parent) {

                // Item has no toString, so the row text is set here instead of being left to
                // ArrayAdapter's default.
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(android.R.id.text1);
                // The drawable is placed on the left, and a drawable id of 0 shows no icon.
                textView.setCompoundDrawablesWithIntrinsicBounds(items[position].drawable, 0, 0, 0);
                textView.setText(items[position].text);

                // Converts 7 dp to pixels with rounding; for example, density 2.0 gives 7*2.0+0.5
                // = 14.5, which truncates to 14 px.
                int dp7 = (int) (7 * context.getResources().getDisplayMetrics().density + 0.5f);
                textView.setCompoundDrawablePadding(dp7);

                return view;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(title)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index into items; picking a row also closes
                        // the dialog.
                        itemListener.onItemClick(which);
                    }
                }).show();
    }

    public static class Item {
        private int drawable;
        private String text;

        public Item(String text, int drawable) {
            this.text = text;
            this.drawable = drawable;
        }
    }

    public interface ItemListener {
        void onItemClick(int position);
    }
}
