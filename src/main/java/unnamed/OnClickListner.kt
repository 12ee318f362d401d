package unnamed

import android.view.View

interface OnClickListner {
    fun onItemClick(v: View?, position: Int)
}
