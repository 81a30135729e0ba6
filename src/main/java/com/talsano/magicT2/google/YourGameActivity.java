// Stands in for the game's activity, which is not part of this project.
package com.talsano.magicT2.google;

import android.app.Activity;

public class YourGameActivity extends Activity {
}
