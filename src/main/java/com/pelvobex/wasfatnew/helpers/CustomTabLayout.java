/*
 * Tab layout that keeps the context it was built with, so that setTabs can load the bold font from
 * the app's assets and apply it to the text of one tab.
 */
package com.pelvobex.wasfatnew.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelvobex.wasfatnew.R;

public class CustomTabLayout extends TabLayout {
    Context context;
    public CustomTabLayout(Context context) {
        super(context);
        init(context);

    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        this.context= context;
    }

    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);

    }

    /**
     * Treats the first child as the tab strip and that strip's child at position as the tab's
     * view. A position outside the tabs yields a null view, which fails on getChildCount. A new
     * typeface is loaded from assets for each TextView found.
     */
    public void setTabs(int position) {
        ViewGroup vg = (ViewGroup) getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(position);
        int tabChildsCount = vgTab.getChildCount();
        for (int j = 0; j < tabChildsCount; j++) {
            View tabViewChild = vgTab.getChildAt(j);
            if (tabViewChild instanceof TextView) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                        context.getString(R.string.font_bold));
                ((TextView) tabViewChild).setTypeface(typeface, Typeface.NORMAL);
            }
        }
    }
}
