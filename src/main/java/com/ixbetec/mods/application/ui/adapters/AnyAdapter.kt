/*
 * Drives a staggered-grid RecyclerView from a mixed list. Mod entries become clickable one-column
 * cards with Glide-loaded previews, and any other item plus one extra trailing slot become
 * full-width progress rows. submitList replaces both the shown list and a backup copy. getFilter
 * rebuilds the shown list from that backup by title, and removeAds drops native ad objects from
 * the shown list in place.
 */
package com.ixbetec.mods.application.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.nativead.NativeAd
import com.ixbetec.mods.databinding.ItemModBinding
import com.ixbetec.mods.databinding.ItemProgressBinding
import com.ixbetec.mods.domain.model.Mod
import java.util.Locale

class AnyAdapter(
    private val onClickItem: (Mod, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items currently shown: positions 0 until data.size map here, and position data.size is the
     * footer.
     */
    private val data = mutableListOf<Any>()
    /**
     * Unfiltered copy of the last submitted list, which getFilter searches.
     */
    private val dataFull = mutableListOf<Any>()

    private var loading = false

    /**
     * Stays false for an empty list even while loading, so the footer spinner only appears once
     * some items exist.
     */
    val isLoading: Boolean get() = loading && data.size > 0

    fun setLoading(value: Boolean) {
        if (loading != value) {
            loading = value
            // The footer is the last position, itemCount - 1 == data.size, so only that row is
            // rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_ITEM -> ModDataViewHolder.from(parent)
            else -> ProgressViewHolder.from(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with three items, positions 0 to 2 come from data and position 3 is the footer.
        // Non-Mod items such as ads also get TYPE_PROGRESS.
        return if (position == data.size) TYPE_PROGRESS
        else if (getItem(position) is Mod)
            TYPE_ITEM
        else TYPE_PROGRESS
    }

    /**
     * One more than data for the footer, so an empty list still yields one row.
     */
    override fun getItemCount() = data.size + 1

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // The cast needs a StaggeredGridLayoutManager on the RecyclerView; with any other manager
        // it throws ClassCastException.
        val gridLayoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams

        val viewType = getItemViewType(position)

        // The when below sets isFullSpan again for both view types, so this only takes effect for
        // the first row together with that later value.
        if (position == 0) {
            gridLayoutParams.isFullSpan = true
            holder.itemView.layoutParams = gridLayoutParams
        }

        when (viewType) {

            TYPE_PROGRESS -> {

                // Progress rows, the footer included, span every column.
                gridLayoutParams.isFullSpan = true
                (holder as ProgressViewHolder).bind(isLoading)
            }

            TYPE_ITEM -> {

                // Mod cards take one column each.
                gridLayoutParams.isFullSpan = false
                (holder as ModDataViewHolder).bind(onClickItem, getItem(position) as Mod, position)
            }

            else -> Unit
        }
    }

    private fun getItem(position: Int): Any {
        // onBindViewHolder calls this only for TYPE_ITEM, so the footer position data.size never
        // reaches this index.
        return data[position]
    }

    /**
     * Simple data push-to-adapter solution. Consider [ListAdapter] if you want async diff.
     */
    fun submitList(list: List<Any>) {

        // calculateDiff runs synchronously on the calling thread before data is replaced.
        val result = DiffUtil.calculateDiff(
            AnyDiffCallback(
                oldList = list,
                newList = data
            )
        )

        data.clear()					// remove all the elements from the data collection
        data.addAll(list)				// add all the elements from list to data

        // Refilling the backup means later filtering searches this list, not the previous one.
        dataFull.clear()
        dataFull.addAll(list)

        result.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    fun removeAds() {
        // Walk backwards so removals do not shift the indices still to be visited
        for (i in data.size - 1 downTo 0) {
            val item = data[i]

            // Both Google and Yandex native ad objects are removed. dataFull keeps them, so a
            // later filter result built from dataFull brings them back.
            if (item is NativeAd) {
                data.remove(item)
            } else if (item is com.yandex.mobile.ads.nativeads.NativeAd) {
                data.remove(item)
            }

        }
        notifyDataSetChanged()
    }

    inner class AnyDiffCallback(
        private val oldList: List<Any>,
        private val newList: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Two Mods match by id. Any other pairing counts as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return if (oldItem is Mod && newItem is Mod)
                oldItem.id == newItem.id

            else true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return if (oldItem is Mod && newItem is Mod)
                // Only the resource field decides whether a Mod's contents changed.
                oldItem.resource == newItem.resource

            else true
        }
    }

    companion object {

        private const val TYPE_PROGRESS: Int = 1
        /**
         * These values are what getItemViewType returns and onCreateViewHolder switches on.
         */
        private const val TYPE_ITEM: Int = 2
    }

    private class ModDataViewHolder(
        val binding: ItemModBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun from(parent: ViewGroup): ModDataViewHolder {
                return ModDataViewHolder(
                    ItemModBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(
            onClickItem: (Mod, Int) -> Unit,
            item: Mod,
            position: Int
        ) {

            // The click passes the position given at bind time, together with the bound Mod.
            binding.itemEntity.setOnClickListener { onClickItem.invoke(item, position) }
            binding.entity = item
            // The spinner is shown before each load and hidden only in onResourceReady, so a
            // failed load leaves it visible.
            binding.itemProgress.visibility = View.VISIBLE
            Glide.with(binding.itemImage.context)
                .load(item.preview)
                .centerCrop()
                .listener(object : RequestListener<Drawable> {

                    // Returning false lets Glide handle the failure in its usual way.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ) = false

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {

                        binding.itemProgress.visibility = View.GONE
                        // Returning false lets Glide still put the drawable into itemImage.
                        return false
                    }
                })
                .into(binding.itemImage)
            // Applies the entity binding now, so a recycled card is not drawn with the previous
            // Mod's data.
            binding.executePendingBindings()
        }
    }

    class ProgressViewHolder private constructor(
        private val binding: ItemProgressBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(isLoading: Boolean) {
            // The footer and other progress rows show the spinner only while isLoading is true.
            binding.progressCircular.visibility = when (isLoading) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        companion object {

            fun from(parent: ViewGroup): ProgressViewHolder {

                return ProgressViewHolder(
                    ItemProgressBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    fun getFilter(): Filter {
        // Copied here on the main thread, where submitList changes dataFull.
        val full = dataFull.toList()
        return object : Filter() {
            /**
             * Filter runs this off the main thread and only reads the copy of dataFull.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filteredList: ArrayList<Any> = ArrayList()
                // A constraint of only spaces trims to an empty query, which every Mod title
                // contains, yet non-Mod items are still dropped. Example: " Craft" becomes "craft"
                // and matches the title "MineCraft House".
                if (constraint.isNotEmpty()) {
                    val query = constraint.toString().lowercase(Locale.ROOT).trim()
                    for (item in full) if (item is Mod) {
                        if (item.title.lowercase(Locale.ROOT).contains(query)) filteredList.add(item)
                    }
                } else {
                    // An empty constraint restores the whole copy, ads and other non-Mod items
                    // included.
                    filteredList.addAll(full)
                }

                val results = FilterResults()
                results.values = filteredList
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Only data is replaced; dataFull stays intact, so the next filter again starts
                // from the full list.
                data.clear()
                data.addAll(results.values as List<Any>)
                notifyDataSetChanged()
            }
        }
    }
}
