/*
 * Checks the flow wrappers: FilteredFlow and WaitForFilterFlow drop nulls and keep every other
 * value in order, while WaitForMessageFlow and WaitForReplyFlow keep only MessageCreateEvent
 * values. The mocked event is compared by identity; only its type decides whether it passes.
 */
package dev.alvitra

import dev.alvitra.core.utils.FilteredFlow
import dev.alvitra.core.utils.WaitForFilterFlow
import dev.alvitra.core.utils.WaitForMessageFlow
import dev.alvitra.core.utils.WaitForReplyFlow
import dev.kord.core.event.message.MessageCreateEvent
import io.mockk.mockk
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking

class FlowFiltersTest {
	@Test
	fun `flows pass on only non-null values or only message creation events`() = runBlocking {
		assertEquals(listOf<Any>(1, "a"), FilteredFlow(flowOf(1, null, "a")).toList())
		assertEquals(listOf<Any>(1, "a"), WaitForFilterFlow(flowOf(null, 1, "a")).toList())

		val event = mockk<MessageCreateEvent>()
		assertEquals(listOf<Any?>(event), WaitForMessageFlow(flowOf(1, null, event)).toList())
		assertEquals(listOf<Any?>(event), WaitForReplyFlow(flowOf(event, "a", null)).toList())
	}
}
