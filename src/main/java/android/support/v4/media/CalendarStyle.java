/*
 * Holds eight untyped slots filled in one of two ways. The Context constructor resolves the
 * theme's calendar style, turns seven of its resource ids into CalendarItemStyle objects, and
 * turns one color list into a Paint. The other constructor stores a ViewGroup and seven views in
 * the same fields. Field types therefore depend on which constructor built the instance.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.CalendarItemStyle;

import app.todo.tasks.R;

import com.google.android.material.datepicker.MaterialCalendar;

import helpers.ReaderUtils;

import res.Styleables;

import utils.CommonUtils;

public final class CalendarStyle {
   public Object dayBackground;
   public Object headerStyle;
   public Object invalidDayBackground;
   public Object paint;
   public Object rangeBackground;
   public Object selectedDayBackground;
   public Object todayBackground;
   public Object yearStyle;

   public CalendarStyle(Context context) {
      // The resolved attribute's data is used as the style resource from which the array is read.
      TypedArray array = context.obtainStyledAttributes(CommonUtils.resolveAttributeOrThrow(context, MaterialCalendar.class.getCanonicalName(),
            R.attr.materialCalendarStyle).data, Styleables.materialCalendar);
      // An index missing from the style yields resource id 0, which is passed to create unchanged.
      this.dayBackground = CalendarItemStyle.create(context, array.getResourceId(3, 0));
      this.todayBackground = CalendarItemStyle.create(context, array.getResourceId(1, 0));
      this.selectedDayBackground = CalendarItemStyle.create(context, array.getResourceId(2, 0));
      this.rangeBackground = CalendarItemStyle.create(context, array.getResourceId(4, 0));
      // This index must give a color list, because its default color is read below.
      ColorStateList fillColors = ReaderUtils.getColorStateList(context, array, 6);
      this.invalidDayBackground = CalendarItemStyle.create(context, array.getResourceId(8, 0));
      this.yearStyle = CalendarItemStyle.create(context, array.getResourceId(7, 0));
      this.headerStyle = CalendarItemStyle.create(context, array.getResourceId(9, 0));
      Paint fillPaint = new Paint();
      this.paint = fillPaint;
      fillPaint.setColor(fillColors.getDefaultColor());
      // Recycling comes after every read; the array must not be touched afterwards.
      array.recycle();
   }

   /**
    * Arguments go into fields in parameter order, from viewGroup into dayBackground through view7
    * into paint.
    */
   public CalendarStyle(ViewGroup viewGroup, View view, View view2, View view3, View view4, View view5, View view6, View view7) {
      this.dayBackground = viewGroup;
      this.todayBackground = view;
      this.selectedDayBackground = view2;
      this.rangeBackground = view3;
      this.invalidDayBackground = view4;
      this.yearStyle = view5;
      this.headerStyle = view6;
      this.paint = view7;
   }
}
