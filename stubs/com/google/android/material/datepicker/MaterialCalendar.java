/* Stand-in for Material's calendar view: only its name is used (in the missing-style message). */
package com.google.android.material.datepicker;

public final class MaterialCalendar {
    private MaterialCalendar() {
    }
}
