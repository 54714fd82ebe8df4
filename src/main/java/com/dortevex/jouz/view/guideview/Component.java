package com.dortevex.jouz.view.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A hint shown by a Guide just below its highlighted target.
 */
public interface Component {
    View getView(LayoutInflater inflater);
}
