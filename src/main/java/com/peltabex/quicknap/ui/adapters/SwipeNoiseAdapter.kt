/*
 * Binds Music entries into swipe_item rows that show only a title and a subtitle, with no image,
 * and passes row clicks to the listener held by BaseNoiseAdapter.
 */
package com.peltabex.quicknap.ui.adapters

import androidx.recyclerview.widget.AsyncListDiffer
import com.google.android.material.textview.MaterialTextView
import com.peltabex.quicknap.R
import com.peltabex.quicknap.data.entities.Music

class SwipeNoiseAdapter : BaseNoiseAdapter(R.layout.swipe_item) {

    /**
     * Created with this adapter, so the list changes the differ computes are sent to this adapter.
     */
    override var differ: AsyncListDiffer<Music> = AsyncListDiffer(this, diffCallback)

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val sound = sounds[position]
        holder.itemView.apply {
            findViewById<MaterialTextView>(R.id.tvPrimary).text = sound.title
            findViewById<MaterialTextView>(R.id.tvDescription).text = sound.subtitle

            setOnClickListener {
                onItemClickListener?.let { click ->
                    click(sound)
                }
            }
        }
    }
}
