/*
 * Shows the guns in a spinner, with each gun's drawable to the left of its name, both in the
 * closed spinner and in its drop-down rows. The framework's default row views are built first, and
 * then both kinds pass through one binding step that sets the text and the icon.
 */
package com.torbefen.in;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter for the guns: each row, shown and dropped down, holds the gun's picture and name.
 */
public class Gpoint_GunSpinnerAdapter extends ArrayAdapter<Gpoint_GunNetwork> {

    public Gpoint_GunSpinnerAdapter(Context context, List<Gpoint_GunNetwork> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, super.getDropDownView(position, convertView, parent));
    }

    private View bind(int position, View row) {
        // The cast holds because both framework layouts passed to the constructor use a single
        // TextView as the whole row.
        TextView text = (TextView) row;
        text.setText(getItem(position).getName());
        // The icon sits on the left, and the zeros leave the top, right and bottom without a
        // drawable.
        text.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIcon(), 0, 0, 0);
        return text;
    }
}
