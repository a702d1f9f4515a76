/*
 * Shared base for the sound lists: subclasses supply an AsyncListDiffer and bind rows. This class
 * inflates each row from one layout, exposes the differ's current list and stores a click listener
 * for subclasses to call.
 */
package com.peltabex.quicknap.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.peltabex.quicknap.data.entities.Music

abstract class BaseNoiseAdapter(
    private val layoutId: Int
) : RecyclerView.Adapter<BaseNoiseAdapter.SongViewHolder>() {

    class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    protected val diffCallback = object : DiffUtil.ItemCallback<Music>() {
        /**
         * Items match by mediaId and contents by data class equality, so a sound whose title
         * changes under the same id is rebound in place.
         */
        override fun areItemsTheSame(oldItem: Music, newItem: Music) = oldItem.mediaId == newItem.mediaId

        override fun areContentsTheSame(oldItem: Music, newItem: Music) = oldItem == newItem
    }

    protected abstract var differ: AsyncListDiffer<Music>

    val sounds: List<Music>
        get() = differ.currentList

    /**
     * Diffing runs off the main thread; sounds shows the new list only after the differ commits
     * it.
     */
    fun setSounds(list: List<Music>) = differ.submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SongViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    )

    override fun getItemCount() = sounds.size

    protected var onItemClickListener: ((Music) -> Unit)? = null

    fun setItemClickListener(listener: (Music) -> Unit) {
        onItemClickListener = listener
    }
}
