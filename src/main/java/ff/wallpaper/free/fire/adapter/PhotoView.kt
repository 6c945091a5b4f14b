/*
 * The contract through which PhotoPresenter hands each loaded page to its screen.
 */
package ff.wallpaper.free.fire.adapter

import ff.wallpaper.free.fire.base.StartStopListener
import ff.wallpaper.free.fire.data.model.Photo

interface PhotoView : StartStopListener {
    fun showPhotos(parsePhotos: List<Photo>)
}
