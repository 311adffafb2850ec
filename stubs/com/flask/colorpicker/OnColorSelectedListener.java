// Stand-in for the colour picker library: told of each valid colour as it is entered.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
