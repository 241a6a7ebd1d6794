/*
 * Activity that only supplies the splash layout to BaseActivity and sets up no views of its own.
 */
package com.galbevel.giftcard.activity.welcom;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.coreapi.BaseActivity;

public class SplashScreen extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_screen;
    }
}
