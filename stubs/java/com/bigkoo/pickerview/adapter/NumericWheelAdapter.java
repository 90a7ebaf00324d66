/*
 * Offers min to max inclusive, so 0 to 23 gives 24 items; an out-of-range index gives 0.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

/** Stand-in for Android-PickerView's NumericWheelAdapter (not served): the whole numbers from min to max. */
public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? minValue + index : 0;
    }

    @Override
    public int indexOf(Object o) {
        return (Integer) o - minValue;
    }
}
