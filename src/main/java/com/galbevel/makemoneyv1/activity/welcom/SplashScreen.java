/*
 * Gives BaseActivity the splash layout id and leaves initViews empty.
 */
package com.galbevel.makemoneyv1.activity.welcom;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.BaseActivity;

public class SplashScreen extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public void initViews() {

    }
}
