/*
 * Reads the extras, hands the lesson style to DriverExerciseViewModel and starts the question
 * load. On a first start it then builds a NavHostFragment whose start screen the route picks. The
 * route is compared by its path string, so any constant with the same path opens the same screen.
 * Each start screen gets only the argument it needs: the subject for skills, the lesson style for
 * the entry, nothing for the wrong-answer review.
 */
package com.torrerix.traffic.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringDecoder

/**
 * Hosts the class practice of one subject: the practice entry (then the question pager), the skills text or
 * the wrong-answer review, as the route extra says. Extras: route, practice type (1 order, 2 choose-100),
 * subject (1 or 2), the widget style [DriverLessonViewData].
 */
class DriverClassActivity : AppCompatActivity() {
    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(this)[DriverExerciseViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.traffic_activity_driver_class)
        // Given the application context, not the activity, before any question is requested.
        DatabaseProvider.setContext(applicationContext)

        val route = intent.getStringExtra(StringDecoder.decode("")) ?: DriverClassFragmentDestination.Entry1.route()
        val type = intent.getIntExtra(StringDecoder.decode(""), 1)
        val subject = intent.getIntExtra(StringDecoder.decode(""), 1)
        val lesson = intent.getSerializableExtra(StringDecoder.decode("")) as? DriverLessonViewData
        viewModel.lesson = lesson
        viewModel.getQuestionsByType(subject, type)

        // After recreation the fragment manager restores the host and its graph, so the graph is
        // only set on a first start.
        if (savedInstanceState == null) {
            val host = NavHostFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.driverClassNavHost, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            val graph = host.navController.navInflater.inflate(R.xml.traffic_driver_class_nav)
            val args = Bundle()
            graph.startDestination = when (route) {
                DriverClassFragmentDestination.Skill1.route() -> {
                    args.putInt(StringDecoder.accommodate(""), subject)
                    R.id.DriverClassSkillFragment
                }
                DriverClassFragmentDestination.Wrong1.route() -> R.id.DriverWrongFragment
                else -> {
                    args.putSerializable(StringDecoder.decode(""), lesson)
                    R.id.ExerciseEntryFragment
                }
            }
            host.navController.setGraph(graph, args)
        }
    }
}
