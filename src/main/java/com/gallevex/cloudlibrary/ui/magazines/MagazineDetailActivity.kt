/*
 * Shows the detail screen for one magazine, which arrives as JSON in the MAGAZINE intent extra. On
 * creation it decodes that magazine and sizes the window as a dialog on tablets or shows an up
 * button on phones. It then requests the magazine's detail and, once that arrives, its issues
 * through MagazineIssuesCallback. A connectivity observer and updateFavoriteButton both post to
 * the one main-thread handler, while endActivity lets a lost connection close the screen after a
 * delay. Read and remove taps on the first listed edition show or hide the trailer view and keep
 * continueReadingIssues in step.
 */
package com.gallevex.cloudlibrary.ui.magazines

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.databinding.ActivityMagazineDetailBinding
import com.gallevex.cloudlibrary.model.ConnectionModel
import com.gallevex.cloudlibrary.ui.magazines.utils.EditionDetail
import com.gallevex.cloudlibrary.ui.magazines.utils.Magazine
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineDetail
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineIssue
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesButtonsListener
import com.gallevex.cloudlibrary.ui.magazines.utils.magazinesClient
import com.gallevex.cloudlibrary.ui.magazines.utils.magazinesJson
import com.gallevex.cloudlibrary.ui.magazines.utils.transform
import com.gallevex.cloudlibrary.utils.ConnectionLiveData
import com.evrorex.gallevex.MagazineSDK
import com.evrorex.gallevex.models.Shelf
import io.multimoon.colorful.Colorful
import kotlinx.serialization.decodeFromString
import org.jetbrains.anko.sdk25.coroutines.onClick
import timber.log.Timber

class MagazineDetailActivity : AppCompatActivity(), MagazinesButtonsListener {

    lateinit var binding: ActivityMagazineDetailBinding

    var magazine: Magazine? = null
    var magazineDetail: MagazineDetail? = null
    var magazineIssue: MagazineIssue? = null
    var editions: List<EditionDetail> = ArrayList()

    var continueReadingIssues: MutableList<Shelf> = ArrayList()

    /**
     * This handler is shared by the delayed finish and the delayed favourite-button reveal, and
     * removeCallbacks(endActivity) only cancels the finish.
     */
    val handler = Handler(Looper.getMainLooper())

    private val connectionLiveData = ConnectionLiveData(this)

    private val endActivity: Runnable

    private fun setStatusBarColor() {
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = (
            ColorDrawable(Colorful().getPrimaryColor().getColorPack().dark().asInt())
        ).color
    }

    companion object {
        const val MAGAZINE = "MAGAZINE"
    }

    /**
     * Because the same Runnable instance is both posted and removed, removeCallbacks can find it;
     * a fresh lambda per post could not be cancelled.
     */
    init {
        endActivity = Runnable { this@MagazineDetailActivity.finish() }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        val isTablet = resources.getBoolean(R.bool.isTablet)

        // With this activity as lifecycle owner, LiveData delivers connection changes only while
        // the activity is started.
        connectionLiveData.observe(
            this,
            Observer { isNetworkAvailable: ConnectionModel? ->
                when {
                    isNetworkAvailable != null && isNetworkAvailable.isConnected -> {
                        Timber.tag("magazines").d("isOnline: true " + isNetworkAvailable.type)
                        handler.removeCallbacks(endActivity)
                    }
                    else -> {
                        Timber.tag("magazines").d("isOnline: false")
                        // Each offline report queues another finish one second out; a later online
                        // report cancels all of them, since removeCallbacks drops every pending
                        // post of this Runnable.
                        handler.postDelayed(endActivity, 1000)
                    }
                }
            }
        )

        // The theme is set before super.onCreate and inflation so the inflated views use it.
        if (!isTablet) {
            setTheme(R.style.MovieAppTheme)
        }

        super.onCreate(savedInstanceState)
        binding = ActivityMagazineDetailBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        setStatusBarColor()

        val actionBar = supportActionBar

        actionBar?.setBackgroundDrawable(
            ColorDrawable(
                Colorful().getPrimaryColor()
                    .getColorPack()
                    .normal().asInt()
            )
        )

        // If the extra is missing, toString() turns it into the string "null" rather than a Kotlin
        // null.
        val p = intent.getStringExtra(MAGAZINE).toString()
        magazine = magazinesJson.decodeFromString<Magazine>(p)

        if (isTablet) {
            binding.closeButton.visibility = View.VISIBLE

            binding.closeButton.onClick {
                finish()
            }

            // The dimension is already converted to pixels by getDimension and is used as is.
            val width = resources.getDimension(R.dimen.dialogWidth).toInt()
            val height = resources.getDimension(R.dimen.dialogHeight).toInt()
            this.window.setLayout(width, height)

            title = null
        } else {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)

            title = magazine?.magName
        }

        binding.trailer.visibility = View.GONE
        binding.magazine.visibility = View.VISIBLE

        // The issues request is made only after a non-null detail arrives, and both requests use
        // objectID; if objectID is null, nothing is requested.
        magazine?.objectID?.let {
            magazinesClient.getDetail(it) { magazineDetail, percentage ->
                if (magazineDetail != null) {
                    this.magazineDetail = magazineDetail
                    magazinesClient.getIssues(it, MagazineIssuesCallback(this, magazineDetail))
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Marks the magazine as a favourite if any transformed favourite's mid equals objectID,
     * falling back to the detail's magId; an empty or null favourites list means not a favourite.
     */
    fun updateFavoriteButton(magService: MagazineSDK, magazineDetail: MagazineDetail) {
        magService.getUserFavourites {
            it?.data?.map { favourite ->
                favourite.transform()
            }?.toList()?.let { favourites ->
                val isFavorite = !favourites.isNullOrEmpty() &&
                    favourites.find {
                        it.mid == (
                            magazine?.objectID
                                ?: magazineDetail.magId
                                ?: "?"
                            )
                    } != null

                // The label and background change at once, but the button only becomes visible and
                // enabled 300 ms later through the shared handler.
                handler.postDelayed({
                    binding.fav.isEnabled = true
                    binding.fav.visibility = View.VISIBLE
                }, 300)

                if (isFavorite) {
                    binding.fav.setText(getString(R.string.removeFavorite))
                    binding.fav.setBackgroundResource(R.drawable.rounded_button_background_red)
                } else {
                    binding.fav.setText(getString(R.string.addFavorite))
                    binding.fav.setBackgroundResource(R.drawable.rounded_button_background_orange)
                }

                // A tap disables the button and passes the isFavorite value captured when the
                // listener was set, so repeated taps cannot fire while the change is in flight.
                binding.fav.setOnClickListener { v ->
                    binding.fav.isEnabled = false

                    val issueId = magazine?.objectID
                        ?: magazineDetail.magId
                        ?: "?"
                    magService.addOrRemoveMagazineFavorite(
                        issueId,
                        isFavorite,
                        MagazineFavoritesChangedCallback(
                            this,
                            magService,
                            magazineDetail
                        )
                    )
                }
            }
        }
    }

    override fun onReadButtonTapped(editionId: String?) {
        // Only the first edition in magazineIssue's list affects the trailer; its Shelf, holding
        // just the edition id, is inserted at the front of continueReadingIssues.
        if (editionId == magazineIssue?.editions!!.firstOrNull()!!.editionId!!) {
            binding.trailer.visibility = View.VISIBLE

            val shelf = Shelf(
                null,
                null,
                editionId,
                null,
                null,
                null
            )

            continueReadingIssues.add(0, shelf)
        }
    }

    override fun onRemoveButtonTapped(editionId: String?) {
        if (editionId == magazineIssue?.editions!!.firstOrNull()!!.editionId!!) {
            binding.trailer.visibility = View.GONE
            // Only the first matching shelf is removed, so duplicates added by repeated read taps
            // stay in the list.
            val shelf = continueReadingIssues.filter { it.iss_id == editionId }.firstOrNull()
            shelf?.let {
                continueReadingIssues.remove(it)
            }
        }
    }
}
