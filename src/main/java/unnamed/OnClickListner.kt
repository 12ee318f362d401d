package unnamed

import android.view.View

abstract class OnClickListner {
    abstract fun onItemClick(v: View, position: Int)
}
