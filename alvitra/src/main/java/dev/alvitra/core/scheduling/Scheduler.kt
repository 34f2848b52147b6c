package dev.alvitra.core.scheduling

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs tasks on its own coroutines. */
public class Scheduler {
	/**
	 * The SupervisorJob keeps one failing task from cancelling the others.
	 */
	private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

	/** A task that runs [callback] once, [delay] after it starts: at once when [startNow], else on [Task.start]. */
	public fun schedule(delay: Duration, startNow: Boolean = true, name: String = "Task", callback: suspend () -> Unit): Task =
		Task(scope, delay, name, callback).also { if (startNow) it.start() }
}

public class Task(
	private val scope: CoroutineScope,
	public val delay: Duration,
	public val name: String,
	private val callback: suspend () -> Unit,
) {
	private var job: Job? = null

	public fun start() {
		job = scope.launch(CoroutineName(name)) {
			// A zero or negative delay runs the callback at once.
			delay(delay)
			callback()
		}
	}

	public fun cancel() {
		// Does nothing before start; cancelling during the delay stops the callback from running.
		job?.cancel()
	}
}
