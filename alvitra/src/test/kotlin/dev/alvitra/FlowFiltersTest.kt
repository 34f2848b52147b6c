package dev.alvitra

import dev.alvitra.core.utils._KordClosure
import dev.alvitra.core.utils._KordWaitForInvokeSuspendInlinedFilterIsInstanceClosure6x1
import dev.alvitra.core.utils._MessageWaitForMessageInlinedWaitForClosure5
import dev.alvitra.core.utils._MessageWaitForReplyInlinedWaitForClosure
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
		assertEquals(listOf<Any>(1, "a"), _KordClosure(flowOf(1, null, "a")).toList())
		assertEquals(listOf<Any>(1, "a"), _KordWaitForInvokeSuspendInlinedFilterIsInstanceClosure6x1(flowOf(null, 1, "a")).toList())

		val event = mockk<MessageCreateEvent>()
		assertEquals(listOf<Any?>(event), _MessageWaitForMessageInlinedWaitForClosure5(flowOf(1, null, event)).toList())
		assertEquals(listOf<Any?>(event), _MessageWaitForReplyInlinedWaitForClosure(flowOf(event, "a", null)).toList())
	}
}
