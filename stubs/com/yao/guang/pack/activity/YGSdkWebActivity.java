package com.yao.guang.pack.activity;

import android.app.Activity;

/**
 * Stand-in for the YG ad SDK's web page activity (the SDK is not served): a plain activity that
 * WebActivityLauncher can start with its extras.
 */
public class YGSdkWebActivity extends Activity {
}
