/*
 * Shows one selected day's records, split by type into three list views, with three progress bars
 * and an arc showing the day's totals against a per-day limit. onCreate attaches the listeners and
 * then runs setupViews. A date change from the arrow buttons or the date dialog flows through the
 * view model's day LiveData into onDateChanged, which stores the date and calls updateRecords,
 * which in turn calls updateSummary. Record changes from HealthDataStore and confirmed limit
 * dialogs also re-enter updateRecords. The data field supplies the theme color and is handed to
 * the list views and the launched activity, so setDataJson has to run before onCreate for the list
 * views and progress colors to see it.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthBinding
import com.torrerix.traffic.dialog.EnjoyHealthDialog
import com.torrerix.traffic.dialog.EnjoyHealthLimitDialog
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import java.io.Serializable
import unnamed.DateFormatter
import unnamed.HealthDataStore
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class EnjoyHealthView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; the init block adds its root to this view.
     */
    val binding = TrafficViewEnjoyHealthBinding.inflate(LayoutInflater.from(context))


    /**
     * Empty BaseJsonViewData until setDataJson replaces it. setupViews reads it once, so a later
     * replacement reaches only showLimitDialog and openActivity, which read the current value.
     */
    var data: BaseJsonViewData = BaseJsonViewData()

    /**
     * Created and owned by this view; it holds the current date and the day LiveData that every
     * date change passes through.
     */
    val viewmodel = EnjoyHealthViewModel()

    init {
        addView(binding.root)
    }


    /**
     * Hands the same data to all three list views, fills them through updateRecords, then tints
     * the progress views with the theme color.
     */
    private fun setupViews() {
        Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.novelIcon)
        Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.musicIcon)
        Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.videoIcon)
        Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.nextDayButton)
        Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.previousDayButton)
        Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.headerImage)
        binding.novelListView.setViewData(data)
        binding.musicListView.setViewData(data)
        binding.videoListView.setViewData(data)
        binding.novelListView.setTitle(StringDecoder.decode(""))
        binding.musicListView.setTitle(StringDecoder.decode(""))
        binding.videoListView.setTitle(StringDecoder.decode(""))
        binding.novelListView.setImgUrl(StringDecoder.decode(""))
        binding.musicListView.setImgUrl(StringDecoder.decode(""))
        binding.videoListView.setImgUrl(StringDecoder.decode(""))
        updateRecords()
        configureProgressViews(data)
    }

    /**
     * All four progress views take the same theme color, but carProgress takes it through
     * setFgColor rather than setProgressColor.
     */
    private fun configureProgressViews(
        viewData: BaseJsonViewData
    ) {
        binding.cProgress.setProgressColor(Color.parseColor(viewData.themeColor))
        binding.proteinProgress.setProgressColor(Color.parseColor(viewData.themeColor))
        binding.fatProgress.setProgressColor(Color.parseColor(viewData.themeColor))
        binding.carProgress.setFgColor(Color.parseColor(viewData.themeColor))
    }

    // Sums the day's records and shows them against the current limit.
    private fun updateSummary() {
        // Records are looked up by date; a day with no entry gives null, and the ?: 0 fallbacks
        // turn that into zero totals.
        val records = viewmodel.loadRecords(context)[viewmodel.getCurrentDate()]
        val totalC = (records?.map {
            it.c
        }?.sum() ?: 0)
        val totalProtein = (records?.map {
            it.protein
        }?.sum() ?: 0)
        val totalFat = (records?.map {
            it.fat
        }?.sum() ?: 0)
        val totalCar = (records?.map {
            it.car
        }?.sum() ?: 0)

        // The limit's values become the maxima of the three bars, and its car value is the base
        // for the arc and the remaining count.
        val limitData = viewmodel.getLimitOrDefault(context)

        binding.carLimitText.text = StringDecoder.decode("") + limitData.car
        binding.cProgress.setMax(limitData.c)
        binding.proteinProgress.setMax(limitData.protein)
        binding.fatProgress.setMax(limitData.fat)

        binding.cProgress.setConsume(totalC)
        binding.proteinProgress.setConsume(totalProtein)
        binding.fatProgress.setConsume(totalFat)
        // For example, totalCar 1500 against a limit of 2000 gives 0.75, while 2500 gives 1.25,
        // which the setProgress call clamps to 1f.
        val consumePercent = totalCar.toFloat() / limitData.car

        Log.d(StringDecoder.decode(""), limitData.car.toString())

        // Clamped at zero, so 2000 minus 2500 shows 0 rather than -500.
        var remaining = limitData.car - totalCar
        if (remaining < 0) remaining = 0
        binding.remainText.text = remaining.toString()
        binding.carProgress.setProgress(if (consumePercent > 1f) 1f else consumePercent)
    }

    // Stores a limit for the selected day if none exists, then splits the day's records by type.
    private fun updateRecords() {
        // The limit map is keyed by the day LiveData's value, while records are looked up by
        // getCurrentDate(). onDateChanged copies the former into the latter before calling here.
        val limitData = viewmodel.loadLimitMap(context)
        val currentDate = viewmodel.getDayLiveData().value
        if (!limitData.containsKey(currentDate)) {
            // A day without an entry gets the result of getLimitOrDefault, which is saved at once,
            // so each day is filled in only on its first visit.
            limitData[viewmodel.getDayLiveData().value!!] = viewmodel.getLimitOrDefault(context)
            viewmodel.saveLimitMap(limitData, context)
        }
        val records = viewmodel.loadRecords(context)[viewmodel.getCurrentDate()]
        // Types 0, 1 and 2 feed the three lists. A record of any other type shows in no list, but
        // it still counts in the summary totals and keeps the empty view hidden.
        val novels = records?.filter { it.type == 0 }
        val musics = records?.filter { it.type == 1 }
        val videos = records?.filter { it.type == 2 }

        binding.novelListView.date = viewmodel.getCurrentDate()
        binding.musicListView.date = viewmodel.getCurrentDate()
        binding.videoListView.date = viewmodel.getCurrentDate()

        // A non-empty list replaces the view's items and shows it; a null or empty one only hides
        // it, leaving its earlier items in place.
        if (novels.isNullOrEmpty().not()) {
            binding.novelListView.setListView(novels!!.toMutableList())
            binding.novelListView.setVisibility(VISIBLE)
        } else binding.novelListView.setVisibility(
            GONE
        )
        if (musics.isNullOrEmpty().not()) {
            binding.musicListView.setListView(musics!!.toMutableList())
            binding.musicListView.setVisibility(VISIBLE)
        } else binding.musicListView.setVisibility(
            GONE
        )
        if (videos.isNullOrEmpty().not()) {
            binding.videoListView.setListView(videos!!.toMutableList())
            binding.videoListView.setVisibility(VISIBLE)
        } else binding.videoListView.setVisibility(
            GONE
        )

        updateSummary()

        // Shown only when the day has no records of any type.
        if (records.isNullOrEmpty()) binding.emptyView.setVisibility(
            VISIBLE
        )
        else binding.emptyView.setVisibility(GONE)
    }

    private fun bindListeners() {
        binding.previousDayButton.setOnClickListener { onPreviousDayClick() }
        binding.nextDayButton.setOnClickListener { onNextDayClick() }
        // This view is the lifecycle owner, so every day change ends up in onDateChanged.
        viewmodel.getDayLiveData().observe(this) { date ->
            onDateChanged(date)
        }
        binding.novelEntry.setOnClickListener {
            openActivity(0)
        }
        binding.musicEntry.setOnClickListener {
            openActivity(1)
        }
        binding.videoEntry.setOnClickListener {
            openActivity(2)
        }

        // These placeholder maxima and zero totals last only until setupViews runs updateSummary,
        // which replaces them with the stored limit and real totals.
        binding.cProgress.setTitle(StringDecoder.decode(""))
        binding.cProgress.setMax(170)
        binding.cProgress.setConsume(0)
        binding.proteinProgress.setTitle(StringDecoder.decode(""))
        binding.proteinProgress.setMax(70)
        binding.proteinProgress.setConsume(0)
        binding.fatProgress.setTitle(StringDecoder.decode(""))
        binding.fatProgress.setMax(45)
        binding.fatProgress.setConsume(0)
        // The arc starts at 240 degrees and sweeps 240 degrees.
        binding.carProgress.setStartAngle(240f)
        binding.carProgress.setSweepAngle(240f)
        binding.remainText.text = StringDecoder.decode("")
        binding.carLimitText.text = StringDecoder.decode("")
        binding.carProgress.setOnClickListener {
            showLimitDialog()
        }
        binding.dateText.setOnClickListener {
            showDateDialog()
        }

        // A record change made elsewhere reloads the lists and totals for the shown day.
        HealthDataStore.recordChanged().observe(this) {
            updateRecords()
        }
    }

    /**
     * The date is compared with the start of today. Other days show a formatted date, while today
     * shows a fixed string.
     */
    private fun onDateChanged(date: Long) {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        if (date != today) {
            binding.dateText.text = DateFormatter.formatDate(date)
        } else binding.dateText.text = StringDecoder.decode("")
        viewmodel.setCurrentDate(date)
        updateRecords()
    }

    /**
     * Only moves the view model's day; the redraw arrives through the LiveData observer.
     */
    private fun onPreviousDayClick() {
        viewmodel.previousDay()
    }

    private fun onNextDayClick() {
        viewmodel.nextDay()
    }

    /**
     * The dialog opens with the current limit. On confirm, the bars are updated at once and the
     * limit is written to the view model. It then overwrites this day's map entry, is saved, and
     * is followed by updateRecords, which recomputes the arc and the remaining count.
     */
    private fun showLimitDialog() {
        val dialog = EnjoyHealthLimitDialog(context, data.themeColor, viewmodel.getLimitOrDefault(context)) { data ->
            binding.cProgress.setMax(data.c)
            binding.proteinProgress.setMax(data.protein)
            binding.fatProgress.setMax(data.fat)
            binding.carLimitText.text = StringDecoder.decode("") + data.car
            viewmodel.setLimitData(data)
            val map = viewmodel.loadLimitMap(context)
            map[viewmodel.getDayLiveData().value!!] = data
            viewmodel.saveLimitMap(map, context)
            updateRecords()
        }
        dialog.show()
    }

    /**
     * The text is set immediately, then postValue hands the date to the LiveData. The observer
     * later runs onDateChanged, which sets the text again and refreshes the lists.
     */
    private fun showDateDialog() {
        val dialog =
            EnjoyHealthDialog(context, viewmodel.getCurrentDate(), this) { selectedDate ->
                if (selectedDate == CalendarUtil.getDayStart(System.currentTimeMillis())) {
                    binding.dateText.text = StringDecoder.decode("")
                } else binding.dateText.text = DateFormatter.formatDate(selectedDate)
                viewmodel.getDayLiveData().postValue(selectedDate)
            }
        dialog.show()
    }

    /**
     * The index uses the same 0, 1 and 2 as the type filter in updateRecords, and it is sent along
     * with the data as JSON and the selected day.
     */
    private fun openActivity(index: Int) {
        val intent = Intent(context, EnjoyHealthActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), Gson().toJson(data))
        intent.putExtra(StringDecoder.decode(""), index)
        intent.putExtra(
            StringDecoder.decode(""),
            viewmodel.getDayLiveData().value as Serializable?
        )
        context.startActivity(intent)
    }

    /**
     * Listeners come first so the LiveData observers exist before setupViews fills the views.
     */
    override fun onCreate() {
        bindListeners()
        setupViews()
    }

    /**
     * Blank input keeps the current data instead of replacing it.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }
}
