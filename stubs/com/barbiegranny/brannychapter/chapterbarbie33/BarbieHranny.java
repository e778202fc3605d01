package com.barbiegranny.brannychapter.chapterbarbie33;

import android.app.Activity;

/**
 * Stand-in for the game's own screen, which this source does not hold and which is not rebuilt
 * here. The offer screen's close button opens it; it shows nothing.
 */
public class BarbieHranny extends Activity {
}
