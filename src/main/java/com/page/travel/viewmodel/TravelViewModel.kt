package com.page.travel.viewmodel

import androidx.lifecycle.ViewModel

/** The travel plan widget's view model (the widget obtains it; it holds no state of its own). */
class TravelViewModel : ViewModel()
