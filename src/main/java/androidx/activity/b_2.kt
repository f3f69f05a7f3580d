/*
 * Runs one of many small, unrelated actions, chosen by the integer passed at construction, on the
 * single object passed with it. Each branch of run casts that object to the one type it expects
 * and works only through that object's fields and methods, so the pair given to the constructor
 * must match. The largest branch compares the current semantics nodes of a Compose view with
 * snapshots kept from the previous pass, reports what changed through the s_2 object, tracks which
 * panes are open, and then replaces the snapshots for the next pass. Other branches fold queued
 * text-input commands, recreate an activity, move a lifecycle owner to paused or stopped, and
 * release or dismiss players, sessions, surfaces and windows.
 */
package androidx.activity

import android.app.Activity
import android.app.Application
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.contentcapture.ContentCaptureSession

import androidx.compose.ui.node.e1_2
import androidx.compose.ui.node.o1_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.e0_2
import androidx.compose.ui.platform.i0_2
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.platform.k2_2
import androidx.compose.ui.platform.s_2
import androidx.compose.ui.semantics.l_2
import androidx.compose.ui.semantics.q_2
import androidx.compose.ui.semantics.x_2
import androidx.compose.ui.text.input.j0_2
import androidx.compose.ui.text.w_2
import androidx.fragment.app.l0_2
import androidx.fragment.app.s0_2

import analytics.PlayerEventCollector
import analytics.ReleaseEvent

import capture.CaptureSessionWrapper

import collection.CompactSet

import com.jalrelor.miaokaigong.comm.ui.PopupDismissCallback
import com.google.android.exoplayer2.m1_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.zhpan.bannerview.BannerViewPager

import kotlin.collections.p_2

import overlay.FloatingWindow

import recreate.ActivityHelper
import recreate.ActivityRecreateHelper
import recreate.TokenCaptureTask
import recreate.UnregisterCallbacksTask

import scheduling.TaskScheduler

import session.ManagedSession
import session.SessionManager

import strings.TextJoiner

import sync.CountDownTask

import task.ActionHolder

import textfield.ClearButtonDelegate
import textfield.DropdownMenuDelegate

import timer.RepeatingTimer

import video.SurfaceOwner

/**
 * Each value of c selects one branch of run, and a is cast to that branch's type when it runs; a
 * mismatched pair fails with ClassCastException only then, not at construction. Values of c
 * without a branch of their own fall into the else branch, which casts a to BannerViewPager.
 */
class b_2(@JvmField val a: Any, @JvmField val c: Int) : Runnable {

    override fun run() {
        when (c) {
            0 -> (a as ComponentActivity).invalidateOptionsMenu()
            1 -> {
                // The stored runnable is run at most once: a is cleared right after, so a later
                // run of this branch finds null and the ?. call skips it.
                val runnable = a as ComponentActivity.e_2
                runnable.a?.run()
                runnable.a = null
            }
            2 -> j_2.a(a as j_2)
            4 -> androidx.compose.material.ripple.o_2.a(a as androidx.compose.material.ripple.o_2)
            5 -> {
                val view = a as AndroidComposeView
                // h is reset before the check below, so it ends up false even when the exception
                // is thrown.
                view.h = false
                // The stored event must be the hover-exit event (action 10, as the message says);
                // only then is it passed to P, otherwise run throws.
                if (view.a_7.actionMasked == 10) {
                    val hoverEvent = view.a_7
                    view.P(hoverEvent)
                } else {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }
            6 -> {
                // This branch reads and rewrites several fields of the s_2 object: a_27 holds the
                // previous node snapshots by id, a_30 the scroll observations, c_4 the ids of open
                // panes, and a_28 the root snapshot.
                val delegate = a as s_2
                val view = delegate.a_10
                e1_2.a
                view.e(true)
                // Both calls receive the a_28 from the previous pass, because a_28 is only
                // replaced at the very end of this branch.
                delegate.B(view.semanticsOwner.a(), delegate.a_28)
                delegate.C(view.semanticsOwner.a(), delegate.a_28)
                val currentNodes: Map<Int, k2_2> = delegate.q()
                val scrollObservations = delegate.a_30
                // The copy keeps last pass's observations for the lookup at 113, while the live
                // list is emptied and refilled only with ids that still have a scroll key in this
                // pass.
                val oldScrollObservations = ArrayList(scrollObservations)
                scrollObservations.clear()
                val previousNodes = delegate.a_27

                // Only ids present both now and in the previous snapshots are compared; an id seen
                // for the first time skips the diff and is just stored at 387.
                for (id in currentNodes.keys) {
                    val oldNode = previousNodes[id] ?: continue
                    val newNode: q_2 = currentNodes[id]?.a!!
                    val oldConfig = oldNode.a_6
                    // Collects changes that send no event of their own; the node then gets a
                    // single notification at 354.
                    var propertyChanged = false

                    for (entry in newNode.a_9) {
                        val horizontalScroll = androidx.compose.ui.semantics.s_2.n
                        val verticalScroll = androidx.compose.ui.semantics.s_2.o
                        val newlyObserved: Boolean
                        // For the horizontal or vertical scroll key, last pass's observation for
                        // this id is reused when found, otherwise a new j2_2 is made and counts as
                        // newly observed; either way it is added to the live list, where the
                        // lookup at 275 finds it.
                        if (entry.key != horizontalScroll && entry.key != verticalScroll) {
                            newlyObserved = false
                        } else {
                            var observation = i0_2.f(id, oldScrollObservations)
                            if (observation != null) {
                                newlyObserved = false
                            } else {
                                observation = j2_2(id, scrollObservations)
                                newlyObserved = true
                            }
                            scrollObservations.add(observation)
                        }

                        // An entry is skipped when its value equals the old config's value for the
                        // same key, unless it is a newly observed scroll entry, which is always
                        // processed.
                        if (!newlyObserved && entry.value == l_2.a(oldConfig, entry.key as x_2<Any?>)) continue

                        val key = entry.key
                        val textKey = androidx.compose.ui.semantics.s_2.t
                        val isText = key == textKey
                        val semanticsId = newNode.a_10
                        val newConfig = newNode.a_9
                        // For the text key, the results of p_2.P0 on the old and new lists are
                        // compared, and a change is forwarded to the capture session only when one
                        // exists and the platform is at API level 29 or above, where
                        // ContentCaptureSession is available.
                        if (isText) {
                            val oldTexts = l_2.a(oldConfig, textKey)
                            val oldText = if (oldTexts != null) p_2.P0(oldTexts) else null
                            val newTexts = l_2.a(newConfig, textKey)
                            val newText = if (newTexts != null) p_2.P0(newTexts) else null
                            if (oldText != newText) {
                                val textValue = newText.toString()
                                val captureSession = delegate.a_9
                                if (captureSession != null) {
                                    val sdk = Build.VERSION.SDK_INT
                                    if (sdk >= 29) {
                                        // A null autofill id makes the whole run throw instead of
                                        // skipping this node.
                                        val autofillId = captureSession.newAutofillId(semanticsId)
                                            ?: throw IllegalStateException("Invalid content capture ID")
                                        if (sdk >= 29) {
                                            CaptureSessionWrapper.Api29.notifyTextChanged(
                                                captureSession.platformSession as ContentCaptureSession,
                                                autofillId,
                                                textValue
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            val paneTitleKey = androidx.compose.ui.semantics.s_2.d_7
                            // A changed pane title is reported here only when the old config
                            // already had the key; a title that just appeared is reported at 385
                            // instead, when its id first joins the pane set.
                            if (key == paneTitleKey) {
                                val value = entry.value as String
                                if (oldConfig.g(paneTitleKey)) {
                                    delegate.G(id, 8, value)
                                }
                            } else {
                                val eventNodeId: Int
                                val contentChangeType: Int
                                // The three keys b_8, y and c_6 take the else at 335, which calls
                                // F with 64 and then the shared call at 339 with 0, so such a node
                                // gets two calls.
                                if (key != androidx.compose.ui.semantics.s_2.b_8 &&
                                    key != androidx.compose.ui.semantics.s_2.y &&
                                    key != androidx.compose.ui.semantics.s_2.c_6
                                ) {
                                    val toggleKey = androidx.compose.ui.semantics.s_2.x
                                    // When the role is missing or its a is not 4, the node gets
                                    // the same two F calls as at 335. When a is 4 and the toggle
                                    // value is true, one event from m(…, 4) carries the
                                    // description and text of a second q_2 built from a_6 with
                                    // true, and no content-change call follows; when the value is
                                    // false or missing, only the call at 339 runs.
                                    if (key == toggleKey) {
                                        val role = l_2.a(newNode.g(), androidx.compose.ui.semantics.s_2.r)
                                        if (!(role != null && role.a == 4)) {
                                            s_2.F(delegate, delegate.A(id), 2048, 64, 8)
                                            eventNodeId = delegate.A(id)
                                            contentChangeType = 0
                                        } else {
                                            if (l_2.a(newNode.g(), toggleKey) == true) {
                                                val event: AccessibilityEvent = delegate.m(delegate.A(id), 4)
                                                val mergedNode = q_2(newNode.a_6, true)
                                                val descriptions = l_2.a(mergedNode.g(), androidx.compose.ui.semantics.s_2.a_11)
                                                val description: String? =
                                                    if (descriptions != null) TextJoiner.join(descriptions, ",") else null
                                                val texts = l_2.a(mergedNode.g(), textKey)
                                                val text: String? =
                                                    if (texts != null) TextJoiner.join(texts, ",") else null
                                                if (description != null) {
                                                    event.contentDescription = description
                                                }
                                                if (text != null) {
                                                    event.text.add(text)
                                                }
                                                // continue skips the shared call at 339, so this
                                                // event is the only report for the entry.
                                                delegate.D(event)
                                                continue
                                            }
                                            eventNodeId = delegate.A(id)
                                            contentChangeType = 0
                                        }
                                    } else if (key == androidx.compose.ui.semantics.s_2.a_11) {
                                        // The description list goes straight to E with 4, and
                                        // continue skips the call at 339.
                                        delegate.E(delegate.A(id), 2048, 4, entry.value as List<*>)
                                        continue
                                    } else if (key == androidx.compose.ui.semantics.s_2.u) {
                                        // When i0_2.i(newNode) holds, a text-change event is built
                                        // from the common prefix and suffix of the old and new
                                        // text; otherwise the branch falls through to 339 with 2.
                                        if (i0_2.i(newNode)) {
                                            val oldText: CharSequence = s_2.s(oldConfig) ?: ""
                                            val newText: CharSequence = s_2.s(newConfig) ?: ""
                                            val trimmedText = s_2.M(newText)
                                            val oldLength = oldText.length
                                            val newLength = newText.length
                                            // Example: old "hello", new "help". minLength is 4,
                                            // the prefix loop stops at index 3 (l against p), so
                                            // startCount is 3.
                                            val minLength = if (oldLength > newLength) newLength else oldLength
                                            var startCount = 0
                                            while (startCount < minLength && oldText[startCount] == newText[startCount]) {
                                                startCount++
                                            }
                                            var endCount = 0
                                            // The bound minLength - startCount keeps the suffix
                                            // from overlapping the prefix. For "hello" and "help"
                                            // it is 1, and o against p differs, so endCount stays
                                            // 0. For old "aa" and new "aaa", startCount is 2 and
                                            // endCount can only be 0.
                                            while (endCount < minLength - startCount &&
                                                oldText[oldLength - 1 - endCount] == newText[newLength - 1 - endCount]
                                            ) {
                                                endCount++
                                            }
                                            // For "hello" to "help": removedCount is 5 - 0 - 3 = 2
                                            // (the "lo") and addedCount is 4 - 0 - 3 = 1 (the
                                            // "p").
                                            val removedCount = oldLength - endCount - startCount
                                            val addedCount = newLength - endCount - startCount
                                            val oldSemanticsNode = oldNode.a
                                            // Both flags need i0_2.i on the old node and differ
                                            // only in which side has i0_2.c, so at most one of
                                            // them holds.
                                            val becamePassword = i0_2.i(oldSemanticsNode) &&
                                                !i0_2.c(oldSemanticsNode) && i0_2.c(newNode)
                                            val leftPassword = i0_2.i(oldSemanticsNode) &&
                                                i0_2.c(oldSemanticsNode) && !i0_2.c(newNode)
                                            val event: AccessibilityEvent
                                            if (!becamePassword && !leftPassword) {
                                                event = delegate.m(delegate.A(id), 16)
                                                event.fromIndex = startCount
                                                event.removedCount = removedCount
                                                event.addedCount = addedCount
                                                event.beforeText = oldText
                                                event.text.add(trimmedText)
                                            } else {
                                                // With either flag set, no diff is sent: the event
                                                // from n covers 0..0 with the full new length, and
                                                // the same event object is sent again at 242 with
                                                // the selection.
                                                event = delegate.n(delegate.A(id), 0, 0, newLength, trimmedText)
                                            }
                                            event.className = "android.widget.EditText"
                                            delegate.D(event)
                                            if (!becamePassword && !leftPassword) continue
                                            // Password toggles also report the current selection
                                            val selection = newConfig.o(androidx.compose.ui.semantics.s_2.v).a_6
                                            // The selection is packed into one Long: its upper 32
                                            // bits give the start, and w_2.c supplies the end. For
                                            // a packed value of (3 shl 32) the start is 3.
                                            event.fromIndex = (selection shr 32).toInt()
                                            event.toIndex = w_2.c(selection)
                                            delegate.D(event)
                                            continue
                                        }
                                        eventNodeId = delegate.A(id)
                                        contentChangeType = 2
                                    } else {
                                        val selectionKey = androidx.compose.ui.semantics.s_2.v
                                        // The selection event uses the plain text of
                                        // s_2.s(newConfig), or "" when either it or its d is null,
                                        // so the length passed to n is 0 in that case; then H runs
                                        // and continue skips 339.
                                        if (key == selectionKey) {
                                            var selectionText = ""
                                            val annotatedText = s_2.s(newConfig)
                                            if (annotatedText != null) {
                                                val plainText = annotatedText.d
                                                if (plainText != null) {
                                                    selectionText = plainText
                                                }
                                            }
                                            val range = newConfig.o(selectionKey)
                                            val virtualId = delegate.A(id)
                                            val packedRange = range.a_6
                                            delegate.D(
                                                delegate.n(
                                                    virtualId,
                                                    (packedRange shr 32).toInt(),
                                                    w_2.c(packedRange),
                                                    selectionText.length,
                                                    s_2.M(selectionText)
                                                )
                                            )
                                            delegate.H(semanticsId)
                                            continue
                                        }
                                        // The lookup cannot miss, since the observation for this
                                        // id was added at 120 in this same entry. Either axis
                                        // value may be null when the new config lacks that key.
                                        if (key == horizontalScroll || key == verticalScroll) {
                                            delegate.u(newNode.a_8)
                                            val observation = i0_2.f(id, scrollObservations)!!
                                            observation.a_7 = l_2.a(newConfig, horizontalScroll)
                                            observation.b_5 = l_2.a(newConfig, verticalScroll)
                                            // Only when z() holds is the observation handed to the
                                            // snapshot observer together with a_31 and an e0_2
                                            // built from the observation and the s_2 object.
                                            if (!observation.z()) continue
                                            val snapshotObserver: o1_2 = delegate.a_10.snapshotObserver
                                            snapshotObserver.a(observation, delegate.a_31, e0_2(observation, delegate))
                                            continue
                                        }
                                        if (key != androidx.compose.ui.semantics.s_2.k) {
                                            val customActionsKey = androidx.compose.ui.semantics.j_2.q
                                            // With an old list, both sets are either empty or hold
                                            // just null, so equal sets mean both lists are empty
                                            // or both are non-empty. Example: 2 old actions and 3
                                            // new ones compare equal and mark nothing.
                                            if (key == customActionsKey) {
                                                val newActions = newConfig.o(customActionsKey)
                                                val oldActions = l_2.a(oldConfig, customActionsKey)
                                                if (oldActions != null) {
                                                    // Each action adds a null label, so only emptiness is compared
                                                    val newLabels = LinkedHashSet<Any?>()
                                                    for (index in 0 until newActions.size) {
                                                        newLabels.add(null)
                                                    }
                                                    val oldLabels = LinkedHashSet<Any?>()
                                                    for (index in 0 until oldActions.size) {
                                                        oldLabels.add(null)
                                                    }
                                                    if (newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels)) {
                                                        propertyChanged = false
                                                        continue
                                                    }
                                                } else if (newActions.isEmpty()) {
                                                    // No old list and an empty new list is skipped; no
                                                    // old list and a non-empty one falls through to 325
                                                    // and marks a change.
                                                    continue
                                                }
                                            } else if (entry.value is androidx.compose.ui.semantics.a_2) {
                                                val newAction = entry.value as androidx.compose.ui.semantics.a_2
                                                val oldValue = l_2.a(oldConfig, entry.key as x_2<Any?>)
                                                // The same instance counts as unchanged; otherwise
                                                // the old value must also be an a_2 with an equal a,
                                                // and its a_6 must be null exactly when the new one
                                                // is. Example: equal a, old a_6 null, new a_6 set
                                                // gives false and marks a change.
                                                val sameAction: Boolean = if (newAction !== oldValue) {
                                                    if (oldValue is androidx.compose.ui.semantics.a_2 &&
                                                        newAction.a == oldValue.a
                                                    ) {
                                                        val oldFunction = oldValue.a_6
                                                        val newFunction = newAction.a_6
                                                        (newFunction != null || oldFunction == null) &&
                                                            (newFunction == null || oldFunction != null)
                                                    } else {
                                                        false
                                                    }
                                                } else {
                                                    true
                                                }
                                                propertyChanged = !sameAction
                                                continue
                                            }
                                            // Any other key that reaches here only marks the node,
                                            // leading to one notification at 354.
                                            propertyChanged = true
                                            continue
                                        }
                                        // For key k, a true value sends an extra event from m(…,
                                        // 8) before the shared call at 339 with 0; both use the id
                                        // from semanticsId.
                                        if (entry.value as Boolean) {
                                            delegate.D(delegate.m(delegate.A(semanticsId), 8))
                                        }
                                        eventNodeId = delegate.A(semanticsId)
                                        contentChangeType = 0
                                    }
                                } else {
                                    s_2.F(delegate, delegate.A(id), 2048, 64, 8)
                                    eventNodeId = delegate.A(id)
                                    contentChangeType = 0
                                }
                                // Shared tail for branches that did not continue: the id and
                                // change type are those set by the branch taken.
                                s_2.F(delegate, eventNodeId, 2048, contentChangeType, 8)
                            }
                        }
                    }

                    // A property that existed before but is gone now also counts as a change
                    if (!propertyChanged) {
                        // Runs only if nothing was marked yet, and stops at the first old key that
                        // newNode.g() no longer has.
                        for (oldEntry in oldConfig) {
                            if (!newNode.g().g(oldEntry.key)) {
                                propertyChanged = true
                                break
                            }
                        }
                    }
                    if (propertyChanged) {
                        // Marked nodes get one call with 0, however many of their entries changed.
                        s_2.F(delegate, delegate.A(id), 2048, 0, 8)
                    }
                }

                // An open pane is closed when its node is gone or no longer has the pane title
                // key; it is reported with 32 and the title from the previous snapshot, or null
                // when there is no snapshot or no title.
                val closedPanes = CompactSet<Int>()
                val paneIds = delegate.c_4
                val paneIterator = paneIds.ElementIterator()
                while (paneIterator.hasNext()) {
                    val paneId = paneIterator.next() as Int
                    val node = delegate.q()[paneId]?.a
                    if (node != null && node.g().g(androidx.compose.ui.semantics.s_2.d_7)) continue
                    closedPanes.add(paneId)
                    val previous = previousNodes[paneId]
                    val previousConfig = previous?.a_6
                    val title: String? = if (previousConfig != null) {
                        l_2.a(previousConfig, androidx.compose.ui.semantics.s_2.d_7)
                    } else {
                        null
                    }
                    delegate.G(paneId, 32, title)
                }
                val closedCount = closedPanes.count
                // Ids are removed only after the loop, so paneIds stays unchanged while
                // paneIterator walks it.
                for (index in 0 until closedCount) {
                    paneIds.remove(closedPanes.elements[index])
                }

                // Snapshots are rebuilt from scratch, so nodes that vanished this pass drop out
                // and the next pass compares against this state.
                previousNodes.clear()
                for (entry in delegate.q().entries) {
                    val config = entry.value.a.g()
                    val paneTitleKey = androidx.compose.ui.semantics.s_2.d_7
                    // The 16 call fires only when add returns true, so a pane already open from an
                    // earlier pass is not reported again.
                    if (config.g(paneTitleKey) && paneIds.add(entry.key)) {
                        delegate.G(entry.key, 16, entry.value.a.a_9.o(paneTitleKey))
                    }
                    previousNodes[entry.key] = s_2.g_2(entry.value.a, delegate.q())
                }
                // The root snapshot is replaced last, after every node was compared against the
                // old one.
                delegate.a_28 = s_2.g_2(view.semanticsOwner.a(), delegate.q())
                delegate.b = false
            }
            7 -> {
                val inputService = a as j0_2
                // a_6 is cleared on every run of this branch, focused or not.
                inputService.a_6 = null
                val focused = inputService.a_7.isFocused
                val commands = inputService.a_17
                // Without focus, the queued commands are dropped and no controller method is
                // called.
                if (!focused) {
                    commands.clear()
                } else {
                    var startInput: Boolean? = null
                    var showKeyboard: Boolean? = null
                    val count = commands.size
                    // Commands are folded in queue order into two final flags; the do-while is
                    // entered only when count is above 0.
                    if (count > 0) {
                        val content = commands.content
                        var index = 0
                        do {
                            val command = content[index] as j0_2.a_2
                            when (command) {
                                j0_2.a_2.StartInput -> {
                                    startInput = true
                                    showKeyboard = true
                                }
                                j0_2.a_2.StopInput -> {
                                    startInput = false
                                    showKeyboard = false
                                }
                                j0_2.a_2.ShowKeyboard, j0_2.a_2.HideKeyboard -> {
                                    // Show and hide are ignored once StopInput came earlier in the
                                    // batch. Example: StopInput then ShowKeyboard leaves both
                                    // flags false.
                                    if (startInput != false) {
                                        showKeyboard = command == j0_2.a_2.ShowKeyboard
                                    }
                                }
                                else -> {}
                            }
                        } while (++index < count)
                    }
                    commands.clear()
                    val controller = inputService.a_8
                    // The controller calls are ordered: c() first when starting, then a() or b(),
                    // and c() last when stopping. Example: StartInput then HideKeyboard gives c()
                    // then b(); StopInput alone gives b() then c().
                    if (startInput == true) {
                        controller.c()
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard == true) controller.a() else controller.b()
                    }
                    if (startInput == false) {
                        controller.c()
                    }
                }
            }
            8 -> {
                val activity = a as Activity
                ActivityHelper.initMarker
                // A finishing activity is left alone.
                if (activity.isFinishing) return

                val sdk = Build.VERSION.SDK_INT
                var recreated: Boolean
                // At API level 28 and above the plain recreate call is used; below that the block
                // attempts a recreate with lifecycle callbacks registered around it.
                if (sdk >= 28) {
                    ActivityRecreateHelper.activityThreadClass
                    activity.recreate()
                    recreated = true
                } else {
                    ActivityRecreateHelper.activityThreadClass
                    val isOreo = sdk == 26 || sdk == 27
                    val relaunchMethod = ActivityRecreateHelper.requestRelaunchMethod
                    // Falls back to a plain recreate when the reflective relaunch is unavailable or fails
                    recreated = run attempt@{
                        // Since && binds tighter than ||, the attempt gives up when it is API 26
                        // or 27 without a relaunch method, or when both stop methods are null.
                        if (isOreo && relaunchMethod == null ||
                            ActivityRecreateHelper.primaryStopMethod == null &&
                            ActivityRecreateHelper.fallbackStopMethod == null
                        ) {
                            return@attempt false
                        }
                        val token: Any
                        val activityThread: Any
                        val application: Application
                        val callbacks: ActivityRecreateHelper.LifecycleCheckCallbacks
                        // A null token or main thread, or any throw while reading them or
                        // registering the callbacks, gives false, which leads to the plain
                        // recreate at 498.
                        try {
                            token = ActivityRecreateHelper.tokenField.get(activity) ?: return@attempt false
                            activityThread = ActivityRecreateHelper.mainThreadField.get(activity) ?: return@attempt false
                            application = activity.application
                            callbacks = ActivityRecreateHelper.LifecycleCheckCallbacks(activity)
                            application.registerActivityLifecycleCallbacks(callbacks)
                        } catch (e: Throwable) {
                            return@attempt false
                        }
                        val handler = ActivityRecreateHelper.mainHandler
                        try {
                            // The token task is posted before the relaunch call, and the
                            // unregister task is posted after it on both the success and the
                            // failure path, so the callbacks registered at 471 are always
                            // scheduled for removal.
                            handler.post(TokenCaptureTask(callbacks, token))
                            try {
                                if (isOreo) {
                                    // Only API 26 and 27 use the reflective relaunch; other levels
                                    // below 28 call recreate inside the same callback bookkeeping.
                                    relaunchMethod!!.invoke(
                                        activityThread, token, null, null, 0, false, null, null, false, false
                                    )
                                } else {
                                    activity.recreate()
                                }
                            } catch (e: Throwable) {
                                handler.post(UnregisterCallbacksTask(application, callbacks))
                                throw e
                            }
                            handler.post(UnregisterCallbacksTask(application, callbacks))
                        } catch (e: Throwable) {
                            return@attempt false
                        }
                        true
                    }
                }
                // Any failed attempt ends in a plain recreate, so every path for an unfinished
                // activity requests a recreate.
                if (!recreated) {
                    activity.recreate()
                }
            }
            9 -> l0_2.b(4, a as ArrayList<*>)
            10 -> {
                val fragmentEntry = a as androidx.fragment.app.m_2
                val store: s0_2 = fragmentEntry.a_15
                // b_8 is handed to store.a_7.b once and then cleared, so a repeated run passes
                // null.
                store.a_7.b(fragmentEntry.b_8)
                fragmentEntry.b_8 = null
            }
            11 -> {
                val owner = a as androidx.lifecycle.z_2
                val resumedCount = owner.d
                val registry = owner.a_8
                // With d at 0, a_7 is set and ON_PAUSE is dispatched first; ON_STOP then needs c
                // at 0 and a_7 set, either in this run or an earlier one. Example: d 0 and c 0
                // dispatch both events in one run; d 1 and a_7 false dispatch nothing.
                if (resumedCount == 0) {
                    owner.a_7 = true
                    registry.f(androidx.lifecycle.k_2.a_2.ON_PAUSE)
                }
                if (owner.c == 0 && owner.a_7) {
                    registry.f(androidx.lifecycle.k_2.a_2.ON_STOP)
                    owner.b = true
                }
            }
            12 -> {
                val window = a as FloatingWindow
                // The content view is removed and both flags are cleared before the dismiss
                // listener runs, so the listener sees the window as closed.
                window.host.viewManager.removeView(window.contentView)
                window.isShowing = false
                window.isAttached = false
                val listener = window.dismissListener
                // The listener must be a PopupDismissCallback, or the cast throws after the window
                // is already removed.
                if (listener != null) {
                    (listener as PopupDismissCallback).onDismiss()
                }
            }
            13 -> {
                val holder = a as ActionHolder
                val action = holder.action
                if (action != null) action.perform()
            }
            15 -> (a as TaskScheduler.PendingTask).`this$0`.runPending()
            16 -> {
                val player = a as m1_2
                m1_2.b_2.a
                player.c()
            }
            17 -> {
                val collector = a as PlayerEventCollector
                val eventTime = collector.currentEventTime()
                // The release event is sent while the listener set is still unreleased.
                collector.sendEvent(eventTime, 1028, ReleaseEvent(eventTime, 4))
                collector.listenerSet.release()
            }
            18 -> {
                val reference = a as SessionManager.SessionReference
                // released makes this branch run once per reference: the session is released with
                // the dispatcher, the reference is removed from its owner's list, and later runs
                // do nothing.
                if (!reference.released) {
                    reference.session?.release(reference.dispatcher)
                    reference.`this$0`.references.remove(reference)
                    reference.released = true
                }
            }
            19 -> {
                val session = a as ManagedSession
                session.close(null)
            }
            20 -> {
                val task = a as CountDownTask
                // Holding task.lock makes the decrement and the check one step for threads using
                // the same lock; a cancelled task is left untouched.
                synchronized(task.lock) {
                    if (!task.cancelled) {
                        val remaining = task.remaining - 1L
                        task.remaining = remaining
                        // Reaching 0 completes the task and dropping below 0 fails it. Example:
                        // remaining 1 becomes 0 and completes; one more run makes it -1 and fails
                        // with IllegalStateException.
                        if (remaining <= 0L) {
                            if (remaining >= 0L) task.complete() else task.fail(IllegalStateException())
                        }
                    }
                }
            }
            21 -> {
                val owner = a as SurfaceOwner
                val surface = owner.surface
                // Listeners hear of the surface's end only when a surface exists, and before it
                // and the texture are released.
                if (surface != null) {
                    for (listener in owner.listeners) {
                        listener.onSurfaceDestroyed()
                    }
                }
                owner.surfaceTexture?.release()
                surface?.release()
                // Both fields are nulled after release, so a repeated run notifies nobody and its
                // ?. calls release nothing.
                owner.surfaceTexture = null
                owner.surface = null
            }
            23 -> {
                val settleRunnable = a as SideSheetBehavior.c_2
                // a_6 is cleared first; when settle returns true, a is called again with the
                // stored a, otherwise s is called only while a_10 equals 2.
                settleRunnable.a_6 = false
                val behavior = settleRunnable.`this$0`
                val dragHelper = behavior.a
                if (dragHelper != null && dragHelper.settle()) {
                    settleRunnable.a(settleRunnable.a)
                } else if (behavior.a_10 == 2) {
                    behavior.s(settleRunnable.a)
                }
            }
            24 -> {
                val clearDelegate = a as ClearButtonDelegate
                clearDelegate.setIconShown(true)
            }
            25 -> {
                val dropdownDelegate = a as DropdownMenuDelegate
                val textView = dropdownDelegate.autoCompleteView
                val popupShowing = textView.isPopupShowing
                // The icon's checked state and the popupShowing field are both set from the same
                // read of isPopupShowing, so they match.
                dropdownDelegate.setIconChecked(popupShowing)
                dropdownDelegate.popupShowing = popupShowing
            }
            26 -> {
                val tickTask = a as RepeatingTimer.TickTask
                tickTask.`this$0`.onTick()
            }
            else -> {
                val pager = a as BannerViewPager
                BannerViewPager.f
            }
        }
    }
}
