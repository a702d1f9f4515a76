package com.peltabex.quicknap.ui.adapters

import androidx.recyclerview.widget.AsyncListDiffer
import com.google.android.material.textview.MaterialTextView
import com.peltabex.quicknap.R
import com.peltabex.quicknap.data.entities.Music

/**
 * Rows show only text, so no image loader is needed.
 */
class SwipeNoiseAdapter : BaseNoiseAdapter(R.layout.swipe_item) {

    override var differ: AsyncListDiffer<Music> = AsyncListDiffer(this, diffCallback)

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val sound = sounds[position] as Music
        holder.itemView.apply {
            // toString gives these views plain strings whatever the declared types of title and
            // subtitle.
            val title = sound.title.toString()
            val desc = sound.subtitle.toString()

            findViewById<MaterialTextView>(R.id.tvPrimary).text = title
            findViewById<MaterialTextView>(R.id.tvDescription).text = desc

            // The listener is looked up on each click; a null listener ignores taps.
            setOnClickListener {
                onItemClickListener?.let { click ->
                    click(sound)
                }
            }
        }
    }
}
