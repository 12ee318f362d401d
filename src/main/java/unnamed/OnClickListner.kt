/*
 * Callback for item clicks that receives the clicked view, which may be null, and its position.
 */
package unnamed

import android.view.View

interface OnClickListner {
    fun onItemClick(view: View?, pos: Int)
}
