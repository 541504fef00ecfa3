/*
 * Shows a movie's details. It decodes the movie passed as JSON in the intent and colours the
 * status bar and action bar from the Colorful theme. It then loads the user profile and, once the
 * profile arrives, asks the client for the movie detail through MovieDetailCallback. Phones get
 * MovieAppTheme and an up button, while tablets get a dialog-sized window and a close button. The
 * movie, profile and isLoadingMovie fields are public or internal so the stream callbacks can read
 * them to build the player intent and can clear the loading flag.
 */
package com.gallevex.cloudlibrary.ui.movies

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.databinding.ActivityMovieDetailBinding
import com.gallevex.cloudlibrary.model.ConnectionModel
import com.gallevex.cloudlibrary.ui.movies.utils.BProfile
import com.gallevex.cloudlibrary.ui.movies.utils.BProfileElement
import com.gallevex.cloudlibrary.ui.movies.utils.Movie
import com.gallevex.cloudlibrary.ui.movies.utils.RecyclerEpisodeListViewAdapter
import com.gallevex.cloudlibrary.ui.movies.utils.client
import com.gallevex.cloudlibrary.ui.movies.utils.json
import com.gallevex.cloudlibrary.utils.ConnectionLiveData
import io.multimoon.colorful.Colorful
import kotlinx.serialization.decodeFromString
import org.jetbrains.anko.sdk25.coroutines.onClick
import timber.log.Timber

class DetailActivity : AppCompatActivity() {

  /**
   * Intent extra keys; MOVIE is read in onCreate to get the movie JSON.
   */
  companion object {
    const val MOVIE = "MOVIE"
    const val PROFILE = "PROFILE"
  }

  internal lateinit var binding: ActivityMovieDetailBinding

  var movie: Movie? = null
  internal var profile: BProfile? = null
  private var profileDefault: BProfileElement? = null
  var series: MutableList<Movie> = ArrayList()
  /**
   * Cleared on every resume and on stream failures, and copied into the episode adapter's
   * loadingMovie so both stay in step.
   */
  var isLoadingMovie = false
  /**
   * Main-looper handler that delays the disconnect shutdown; onCreate posts and cancels
   * endActivity on it.
   */
  val handler = Handler(Looper.getMainLooper())
  private val connectionLiveData = ConnectionLiveData(this)

  private fun setStatusBarColor() {
    val window = window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ColorDrawable(Colorful().primaryColor.getColorPack().dark().asInt()).color
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val isTablet = resources.getBoolean(R.bool.isTablet)

    // An offline event schedules endActivity one second later, and an online event cancels every
    // pending copy. A drop shorter than a second therefore leaves the screen open; a null model
    // counts as offline.
    val onConnectionChanged: (ConnectionModel?) -> Unit = { model ->
      if (model != null && model.isConnected == true) {
        Timber.tag("movies").d("isOnline: true ${model.type}")
        handler.removeCallbacks(endActivity)
      } else {
        Timber.tag("movies").d("isOnline: false")
        handler.postDelayed(endActivity, 1000)
      }
    }
    connectionLiveData.observe(this, DetailFunctionObserver(onConnectionChanged))

    // The theme must be set before super.onCreate and inflation, or the inflated views would not
    // use it.
    if (!isTablet) {
      setTheme(R.style.MovieAppTheme)
    }

    super.onCreate(savedInstanceState)
    binding = ActivityMovieDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setStatusBarColor()

    supportActionBar?.setBackgroundDrawable(
      ColorDrawable(
        Colorful().primaryColor.getColorPack().normal().asInt()
      )
    )

    val movieString = intent.getStringExtra(MOVIE).toString()
    movie = json.decodeFromString<Movie>(movieString)

    // Tablets render the detail as a fixed-size dialog with its own close button and no title;
    // phones use the action bar's up arrow and show the movie name.
    if (isTablet) {
      binding.closeButton.visibility = View.VISIBLE
      binding.closeButton.onClick { finish() }
      // The dimension is already in pixels from getDimension, so it is applied as pixels without
      // further scaling.
      val dialogWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(R.dimen.dialogWidth),
        resources.displayMetrics
      ).toInt()
      val dialogHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(R.dimen.dialogHeight),
        resources.displayMetrics
      ).toInt()

      // Resizes the window to the dialog dimensions so the activity does not fill the tablet
      // screen.
      window.setLayout(dialogWidth, dialogHeight)
      title = null
    } else {
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      title = movie?.name
    }

    // Both play buttons start hidden; nothing in this method shows them again.
    binding.trailer.visibility = View.GONE
    binding.movie.visibility = View.GONE

    val normalTxtColor = ContextCompat.getColor(this, R.color.aqua_00)

    binding.trailer.setTextColor(normalTxtColor)
    binding.trailer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

    binding.progressBar.visibility = View.VISIBLE
    // Only after the profile reply does the detail request go out. The profile is stored before
    // the detail callback runs, so the stream callbacks can attach it. The error argument is not
    // read here.
    client.getUserProfile(null) { p: BProfile?, err: String? ->

      this@DetailActivity.profile = p
      // Takes the first profile named "Default", or null when there is no profile list or no
      // match.
      this.profileDefault = p?.profiles?.find { it.name == "Default" }
      this@DetailActivity.movie?.slug?.let { client.getDetail(it, MovieDetailCallback(this@DetailActivity)) }
      // With no slug, no detail request is made, so the progress bar is hidden here.
      if (this.movie?.slug == null) {
        binding.progressBar.visibility = View.GONE
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      android.R.id.home -> {
        // The toolbar up arrow behaves like the back button.
        onBackPressed()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }

  override fun onResume() {
    super.onResume()

    isLoadingMovie = false
    // The safe cast yields null before an adapter is attached, and in that case nothing is
    // updated.
    val adapter = binding.recyclerView.adapter as? RecyclerEpisodeListViewAdapter
    adapter?.loadingMovie = isLoadingMovie
  }

  // Closes the screen once the connection has been lost for a while
  private val endActivity = Runnable { finish() }
}

/**
 * Density-independent pixels to pixels (the detail screen's margins).
 */
internal val Int.dp: Int
  get() = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
