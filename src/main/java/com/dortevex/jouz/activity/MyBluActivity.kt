/*
 * Plots three channels of incoming samples live while recording is switched on. Samples arrive by
 * local broadcast, and each one adds a value to three rolling 500-entry windows and updates the
 * three text fields. The chart is built from those windows the first time they fill and is
 * refreshed on each sample after that. Start clears the windows and the chart's data sets. Stop
 * only stops new samples from being taken in. The receiver is registered in onCreate and removed
 * during teardown.
 */
package com.dortevex.jouz.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.TextView

import com.dortevex.jouz.R
import com.dortevex.jouz.ble.JouzBleManager
import com.dortevex.jouz.m.MyBluPoint
import com.dortevex.jouz.utils.LocalBroadcastUtil
import com.dortevex.jouz.view.chart.data.Entry
import com.dortevex.jouz.view.chart.data.LineChartData
import com.dortevex.jouz.view.chart.data.LineDataSet
import com.dortevex.jouz.view.chart.view.LineChartView

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error

class MyBluActivity : AppCompatActivity() {

    private var start = false
    /**
     * Shared x coordinate for all three channels, raised by one per accepted sample; the start
     * button does not reset it, so x keeps counting up across runs.
     */
    private var idx = 0f

    private val textPoint1: TextView by lazy { findViewById<TextView>(R.id.text_point1) }
    private val textPoint2: TextView by lazy { findViewById<TextView>(R.id.text_point2) }
    private val textPoint3: TextView by lazy { findViewById<TextView>(R.id.text_point3) }
    private val btnStart: Button by lazy { findViewById<Button>(R.id.btn_start) }
    private val btnStop: Button by lazy { findViewById<Button>(R.id.btn_stop) }
    private val point1List: MutableList<Entry> by lazy { mutableListOf<Entry>() }
    private val point2List: MutableList<Entry> by lazy { mutableListOf<Entry>() }
    private val point3List: MutableList<Entry> by lazy { mutableListOf<Entry>() }
    private val lineChart: LineChartView by lazy { findViewById<LineChartView>(R.id.line_chart) }

    /**
     * Empty until the windows first fill; being empty is what tells the receiver to build the
     * chart rather than refresh it.
     */
    private val dataSetList: MutableList<LineDataSet> by lazy {
        mutableListOf<LineDataSet>()
    }

    private val myBluReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts that arrive before start or after stop are dropped, not buffered.
            if (!start) {
                return
            }

            // A null intent or missing extra gives null, and the let block below then skips the
            // sample.
            val myBluPoint = intent?.getSerializableExtra("extraData") as MyBluPoint?

            myBluPoint?.let {

                // All three entries use the current idx before it is incremented, so they line up
                // on the x axis; the first sample is at x = 0, the next at x = 1.
                addPoint(point1List, it.point1)
                addPoint(point2List, it.point2)
                addPoint(point3List, it.point3)

                idx += 1

                AnkoLogger("MuBluActivity").error("point1 : ${it.point1.toInt()}, point2 : ${it.point2.toInt()}, point3 : ${it.point3.toInt()}")

                textPoint1.text = "${it.point1}"
                textPoint2.text = "${it.point2}"
                textPoint3.text = "${it.point3}"

                // The chart is set up once the first full window of samples is available
                if (point1List.size == 500) {
                    // Because addPoint holds a full window at 500, every sample after the first
                    // full window reaches this check.
                    if (dataSetList.size == 0) {
                        // The y range covers the full Short range of the incoming sample values.
                        val lineDataSet1 = LineDataSet(point1List, "", -32768f, 32767f)
                        val parseColor = Color.parseColor("#ffff0000")
                        lineDataSet1.setLineColor(parseColor)
                        lineDataSet1.setLineWidth(3f)
                        lineDataSet1.setCircleR(0f)

                        val lineDataSet2 = LineDataSet(point2List, "", -32768f, 32767f)
                        lineDataSet2.setLineColor(Color.parseColor("#ff00ff00"))
                        lineDataSet2.setLineWidth(3f)
                        lineDataSet2.setCircleR(0f)

                        val lineDataSet3 = LineDataSet(point3List, "", -32768f, 32767f)
                        lineDataSet3.setLineColor(Color.parseColor("#ff0000ff"))
                        lineDataSet3.setLineWidth(3f)
                        lineDataSet3.setCircleR(0f)

                        dataSetList.add(lineDataSet1)
                        dataSetList.add(lineDataSet2)
                        dataSetList.add(lineDataSet3)
                        val lineChartData = LineChartData(dataSetList)
                        lineChart.setChartData(lineChartData)
                        lineChart.invalidate()
                    } else {
                        // Later samples only ask the existing chart to redraw.
                        lineChart.refreshData()
                    }
                }
            }


        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_blu)

        LocalBroadcastUtil.registerReceiver(myBluReceiver, "actionMyBlu")

        btnStart.setOnClickListener {

            point1List.clear()
            point2List.clear()
            point3List.clear()
            start = true

            btnStart.isEnabled = false
            btnStop.isEnabled = true

            // Clearing the data sets makes the receiver build the chart again once the new windows
            // reach 500.
            dataSetList.clear()

            lineChart.postInvalidate()
        }

        btnStop.setOnClickListener {
            start = false

            btnStart.isEnabled = true
            btnStop.isEnabled = false
        }

        val xAxis = lineChart.xAxis
        // 500 axis values match the window size kept by addPoint.
        xAxis.setAxisValueAmount(500)
        lineChart.xAxis.setGridEnable(false)
        lineChart.setYDragEnable(false)
        lineChart.xAxis.setAxisEnable(false)
        lineChart.xAxis.setAxisValueEnable(false)
    }

    override fun onPause() {
        super.onPause()

        // The receiver stays registered across an ordinary pause and is removed, with the BLE
        // link, when the activity is finishing; otherwise it is removed in onDestroy.
        if(isFinishing){
            JouzBleManager.disconnect()
            LocalBroadcastUtil.unRegisterReceiver(myBluReceiver)
        }
    }

    override fun onDestroy() {
        if (!isFinishing) {
            LocalBroadcastUtil.unRegisterReceiver(myBluReceiver)
        }
        super.onDestroy()
    }

    // Keeps at most 500 samples, dropping the oldest one
    private fun addPoint(pointList: MutableList<Entry>, pointValue: Short) {
        // With 500 entries, the oldest is removed before the new one is added, so the size goes
        // 500 → 499 → 500 and the size check in the receiver stays true.
        if (pointList.size == 500) {
            pointList.removeAt(0)
        }
        pointList.add(Entry(idx, pointValue.toFloat()))
    }

}
