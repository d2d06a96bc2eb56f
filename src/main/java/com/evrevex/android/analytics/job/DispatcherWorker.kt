/*
 * Runs one event flush per WorkManager job. It posts dispatcher.flushEvents() to a dedicated
 * HandlerThread and blocks the worker thread on a latch until that flush ends. The posted block
 * records failure if the flush throws, then quits and clears the thread and releases the latch.
 * onStopped does the same teardown, so a stopped job stops waiting.
 */
package com.evrevex.android.analytics.job

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evrevex.android.analytics.dispatcher.EventDispatcher
import com.evrevex.android.analytics.factory.Factory
import java.util.concurrent.CountDownLatch

class DispatcherWorker(context: Context,
                       workerParams:WorkerParameters):Worker(context, workerParams){

    private val dispatcher:EventDispatcher = Factory.instance.eventDispatcher()

    private var handlerThread : HandlerThread? = null

    private var flushDone : CountDownLatch? = null

    override fun doWork():Result {
        var result= Result.success()
        val done = CountDownLatch(1)
        flushDone = done
        if (handlerThread == null){
            handlerThread = HandlerThread("Tvpt Digital Analytics - Background Job", 10)
        }
        if (handlerThread?.isAlive != true){
            handlerThread?.start()
        }
        Handler(handlerThread?.looper).post{
            try{
                dispatcher.flushEvents()
            }
            catch(e:Exception){
                // result is written on the handler thread and read after await; countDown before
                // await returns makes this write visible to the return.
                result = Result.failure()
            }
            finally{
                handlerThread?.quit()
                handlerThread = null
                done.countDown()
            }
        }
        done.await()
        return result
    }

    override fun onStopped(){
        super.onStopped()
        handlerThread?.quit()
        handlerThread = null
        // flushDone is the latch from the latest doWork; releasing it early returns whatever
        // result holds then, success unless the flush already failed.
        flushDone?.countDown()
    }

}
