/*
 * Binds Music entries into list_item_exp rows with a title, a subtitle and a Glide-loaded image,
 * and passes row clicks to the listener held by BaseNoiseAdapter.
 */
package com.peltabex.quicknap.ui.adapters

import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import com.bumptech.glide.RequestManager
import com.google.android.material.textview.MaterialTextView
import com.peltabex.quicknap.R
import com.peltabex.quicknap.data.entities.Music
import javax.inject.Inject

class NoiseAdapter @Inject constructor(
    private val glide: RequestManager
) : BaseNoiseAdapter(R.layout.list_item_exp) {
    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val sound = sounds[position]

        holder.itemView.apply {
            findViewById<MaterialTextView>(R.id.tvPrimary).text = sound.title
            findViewById<MaterialTextView>(R.id.tvSecondary).text = sound.subtitle
            // Glide replaces any earlier pending load on a recycled ImageView, so a reused row
            // shows only this sound's image.
            glide.load(sound.imageUrl).into(findViewById<ImageView>(R.id.ivItemImage))

            // The listener is read when the row is tapped, not when it is bound, so a listener set
            // later still works, and with none set a tap does nothing.
            setOnClickListener {
                onItemClickListener?.let { click ->
                    click(sound)
                }
            }
        }
    }

    override var differ: AsyncListDiffer<Music> = AsyncListDiffer(this, diffCallback)
}
