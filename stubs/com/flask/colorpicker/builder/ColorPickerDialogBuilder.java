// Stand-in for QuadFlask colorpicker's ColorPickerDialogBuilder (not served): a palette as single-choice items.
package com.flask.colorpicker.builder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Offers a few named colours (plus the initial one when it is not among them), the initial one checked. */
public class ColorPickerDialogBuilder {

    /**
     * These eight named colours stand in for the library's colour wheel, so only they and the
     * initial colour can be picked.
     */
    private static final String[] NAMES = {"Black", "Dark grey", "Brown", "Red", "Green", "Teal", "Blue", "Purple"};
    private static final Integer[] COLORS = {0xFF000000, 0xFF333333, 0xFF795548, 0xFFC62828, 0xFF2E7D32,
            0xFF00796B, 0xFF1565C0, 0xFF6A1B9A};

    private final AlertDialog.Builder builder;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;
    private int initialColor = COLORS[0];

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        initialColor = color;
        return this;
    }

    public AlertDialog build() {
        List<String> names = new ArrayList<>(Arrays.asList(NAMES));
        List<Integer> colors = new ArrayList<>(Arrays.asList(COLORS));
        if (!colors.contains(initialColor)) {
            names.add(String.format("#%08X", initialColor));
            colors.add(initialColor);
        }
        Integer[] palette = colors.toArray(new Integer[0]);
        int[] checked = {colors.indexOf(initialColor)};
        builder.setSingleChoiceItems(names.toArray(new String[0]), checked[0], (dialog, which) -> checked[0] = which);
        builder.setPositiveButton(positiveText, (dialog, which) ->
                positiveListener.onClick(dialog, palette[checked[0]], palette));
        return builder.create();
    }
}
