/*
 * Connects scanned NFC items to list rows through a ListAdapter: each submitted list is diffed
 * with DIFF_CALLBACK, rows are inflated from the scanned-item layout binding, and binding reads
 * the item's scanned book and borrow state, hiding each field that has no value.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gallevex.cloudlibrary.databinding.ListItemNfcScannedItemBinding

/**
 * Items scanned on the NFC checkout screen: title and authors of the book found for each tag, and
 * its due date once it is borrowed. Rows are matched by tag.
 */
class CheckoutNfcAdapter : ListAdapter<CheckoutNfcViewModel.ScannedItem, CheckoutNfcAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemNfcScannedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val book = item.scannedBook
        binding.txtTitle.text = book?.title ?: ""
        val authors = book?.authors
        binding.txtAuthors.text = authors ?: ""
        // The authors label is hidden whenever the authors text is null or empty, and the next
        // line copies that visibility so label and text always show or hide together.
        binding.lblAuthors.visibility = if (authors.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtAuthors.visibility = binding.lblAuthors.visibility
        val dueDate = item.borrowState?.borrowDueDate
        // The date uses the device's locale date format taken from the row's context and appears
        // only once the borrow state carries a due date.
        binding.txtDue.text = if (dueDate != null) DateFormat.getDateFormat(binding.root.context).format(dueDate) else ""
        binding.txtDue.visibility = if (dueDate != null) View.VISIBLE else View.GONE
    }

    class ViewHolder(val binding: ListItemNfcScannedItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CheckoutNfcViewModel.ScannedItem>() {
            // Identity is the tag alone, so a row whose book or borrow state changes is treated as
            // the same row and updated in place, not removed and reinserted.
            override fun areItemsTheSame(oldItem: CheckoutNfcViewModel.ScannedItem, newItem: CheckoutNfcViewModel.ScannedItem): Boolean =
                oldItem.isTagEquals(newItem.tag)

            // Contents also require equal scanned books and borrow states, so a change to either
            // rebinds the row, whatever the items' own equality covers.
            override fun areContentsTheSame(oldItem: CheckoutNfcViewModel.ScannedItem, newItem: CheckoutNfcViewModel.ScannedItem): Boolean =
                oldItem == newItem && oldItem.scannedBook == newItem.scannedBook && oldItem.borrowState == newItem.borrowState
        }
    }
}
