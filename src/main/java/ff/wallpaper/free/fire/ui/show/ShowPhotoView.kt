/*
 * The contract for the photo viewer screen: it receives a possibly null list of possibly null
 * photos and offers goBack and openReserve actions.
 */
package ff.wallpaper.free.fire.ui.show

import ff.wallpaper.free.fire.base.StartStopListener
import ff.wallpaper.free.fire.data.model.Photo

interface ShowPhotoView : StartStopListener {
    fun showPhotos(listPhoto: List<Photo?>?)

    fun goBack()

    fun openReserve()
}
