// Stand-in for the colour picker library, which no registry here serves: only the wheel types it is asked for.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER
    }
}
