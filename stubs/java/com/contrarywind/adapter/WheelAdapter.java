package com.contrarywind.adapter;

/** Stand-in for wheelview's WheelAdapter (not served): the values a wheel offers. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
