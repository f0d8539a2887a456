/*
 * Holds one integer id for each name the data-binding layouts bind, numbered upward from 0 in
 * alphabetical order, so binding code and observable models can refer to a changed property by
 * number instead of by name.
 */
package com.galdator.gratitudedairy;

/**
 * Ids of the bindable properties and layout variables, as DataBinderMapperImpl.InnerBrLookup lists them.
 */
public class BR {
    /**
     * Id 0 stands for every property at once: BaseObservable.notifyChange reports it, and bindings
     * then refresh all their bound values.
     */
    public static final int _all = 0;

    public static final int active = 1;

    public static final int arrayList = 2;

    public static final int colorCode = 3;

    public static final int counts = 4;

    public static final int dragEnable = 5;

    public static final int enableDrag = 6;

    public static final int folderList = 7;

    public static final int folderRowModel = 8;

    public static final int fullSreen = 9;

    public static final int imageFound = 10;

    public static final int imageType = 11;

    public static final int imageUrl = 12;

    public static final int model = 13;

    public static final int name = 14;

    public static final int pause = 15;

    public static final int quoteText = 16;

    public static final int rowModel = 17;

    public static final int selected = 18;

    public static final int showSeekMenu = 19;

    public static final int voiceFound = 20;

    public static final int voiceUrl = 21;
}
