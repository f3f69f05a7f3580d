/*
 * A view model for a name card screen. It sends card updates and state changes through the
 * repository on the IO dispatcher, reports each outcome on a shared flow, and then reloads the
 * card. loadCard fetches the card and matches its stored work type and city strings against the
 * CommonDataProvider lists to build picker choices, then posts everything to LiveData on the main
 * thread. In updateCard, updateCardState and loadCard, an exception thrown while handling success
 * is turned into Result.Error and takes the error path. updateCard returns a request id, and its
 * later emission carries that id so callers can match results to requests.
 */
package com.jalrelor.miaokaigong.namecard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.LoadState
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.model.City
import com.jalrelor.miaokaigong.comm.model.Province
import com.jalrelor.miaokaigong.comm.provider.CommonDataProvider
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.network.ApiException
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeNoDataApiCall
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import com.jalrelor.miaokaigong.job.model.NameCardDetail
import com.jalrelor.miaokaigong.namecard.data.NameCardRepository
import com.jalrelor.miaokaigong.namecard.data.UpdateLambda
import com.jalrelor.miaokaigong.namecard.data.UpdateStateLambda
import com.jalrelor.miaokaigong.namecard.data.ViewLambda
import com.jalrelor.miaokaigong.namecard.model.NameCard
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateMedias
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard
import app.device.DeviceUtils
import enums.CardState
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NameCardViewModel : BaseViewModel() {
    /**
     * The same repository instance is handed to every lambda wrapper, so all calls from this view
     * model go through one repository.
     */
    internal val repository: NameCardRepository = NameCardRepository()
    val card: MutableLiveData<NameCard> = MutableLiveData()
    /**
     * The first choice is the top-level work type and the second is its sub type. Both stay
     * PleaseChoose unless both names match during loadCard.
     */
    val majorWorkType = MutableLiveData<Pair<WorkTypeChoice, WorkTypeChoice>>()
    val secWorkType = MutableLiveData<Pair<WorkTypeChoice, WorkTypeChoice>>()
    /**
     * loadCard fills this from the card's workAge field, using 0 when that field is null.
     */
    val cardVersion = MutableLiveData<Int>()
    /**
     * This is null when the card has no wantCity or when no city in the location list has that
     * exact name.
     */
    val location = MutableLiveData<Pair<LocChoice, LocChoice>?>()
    val eventFlow: MutableSharedFlow<Unit> =
        MutableSharedFlow()
    /**
     * A Channel created with no arguments is a rendezvous channel, so send waits for a receiver.
     * receiveAsFlow hands each value to only one collector.
     */
    val eventChannel = Channel<Pair<Boolean, NameCardDetail.Project>>();
    val events = eventChannel.receiveAsFlow()

    /**
     * Holds a success flag, a message and a state. On failure the state is always CLOSED, whatever
     * state was requested.
     */
    val publishResults = MutableSharedFlow<Triple<Boolean, String?, CardState>>()
    val publishResultsFlow = publishResults.asSharedFlow()

    /**
     * Holds a success flag, a localized message and the request id that updateCard returned.
     */
    val updateResults = MutableSharedFlow<Triple<Boolean, String?, Int>>()
    val updateResultsFlow = updateResults.asSharedFlow()

    /**
     * This starts at 1 and getAndIncrement returns the old value, so the first id is 1, the next
     * is 2, and so on. Calls from different threads still get distinct ids.
     */
    private val requestCounter = AtomicInteger(1)

    init {
        eventFlow.asSharedFlow()
    }

    /**
     * This returns at once with the request id. The request and its updateResults emission happen
     * later in viewModelScope.
     */
    fun updateCard(info: RequestUpdateNameCard): Int {
        val requestId = requestCounter.getAndIncrement() // 生成唯一的request_id
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // result is a var so that the catch block below can replace a success with an
                // error.
                var result = safeNoDataApiCall(UpdateLambda(repository, info)::invoke)
                if (result is Result.Success) {
                    // an exception while handling the success turns the result into an error
                    try {
                        // These shared flows have no replay or buffer, so an emission made while
                        // nobody is collecting is dropped, not stored.
                        updateResults.emit(
                            Triple(
                                true,
                                DeviceUtils.getAppContext().getString(R.string.comm_update_success),
                                requestId
                            )
                        )

                        // loadCard launches its own coroutine and returns immediately. The reload
                        // is not awaited here and its failure does not reach this catch.
                        loadCard()
                        AccountManager.instance.refresh()
                    } catch (e: Exception) {
                        // A ClassCastException maps to code -65537 and any other exception maps to
                        // -1. Both are tagged "onSuccess".
                        result = Result.Error(
                            ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                        )
                    }
                }
                // This also runs after a failure in the success block. If the success was already
                // emitted before the exception, the same request id can then receive both a
                // success and a failure.
                if (result is Result.Error) {
                    updateResults.emit(
                        Triple(
                            false,
                            DeviceUtils.getAppContext().getString(R.string.comm_update_failed),
                            requestId
                        )
                    )

                    withContext(Dispatchers.Main) {
                        // This re-assigns the current card so that observers receive it again.
                        // Nothing is posted when the card is null.
                        card.value?.let { card.value = it }
                    }
                }
            }
        }
        return requestId
    }

    fun updateCardState(newState: CardState) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var result = safeNullableApiCall(UpdateStateLambda(repository, newState)::invoke)
                if (result is Result.Success) {
                    // an exception while handling the success turns the result into an error
                    try {
                        // The state reported on success comes from the server response, not from
                        // newState.
                        publishResults.emit(Triple(true, "", result.data.newState))
                        loadCard()
                        AccountManager.instance.refresh()
                    } catch (e: Exception) {
                        result = Result.Error(
                            ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                        )
                    }
                }
                if (result is Result.Error) {
                    val error = result.exception
                    // An ApiException passes its own message through. Any other error gets a
                    // localized message chosen by the requested state: PUBLISHED and CLOSED have
                    // their own text, and every other state gets an empty string.
                    when (error) {
                        is ApiException -> {
                            publishResults.emit(Triple(false, error.message, CardState.CLOSED))
                        }
                        else -> {
                            val message = when (newState) {
                                CardState.PUBLISHED -> DeviceUtils.getAppContext().getString(R.string.name_card_publish_failed)
                                CardState.CLOSED -> DeviceUtils.getAppContext().getString(R.string.name_card_publish_revert_failed)
                                else -> ""
                            }
                            publishResults.emit(Triple(false, message, CardState.CLOSED))
                        }
                    }
                }
            }
        }
    }

    val cardStateResults = MutableSharedFlow<Triple<Boolean, String?, CardState>>()
    val cardStateResultsFlow = cardStateResults.asSharedFlow()

    /** The outcome of a media update: success flag and message. */
    internal val _cardState = MutableSharedFlow<Pair<Boolean, String>>()

    /** The outcome of a project deletion: project id and success flag. */
    internal val _event = MutableSharedFlow<Pair<Int, Boolean>>()

    fun updateMedias(medias: RequestUpdateMedias) {
        // This launches directly on Dispatchers.IO. updateProject and deleteProject launch on
        // viewModelScope's default main dispatcher and leave thread switching to the called
        // functions.
        viewModelScope.launch(Dispatchers.IO) { runUpdateMedias(medias) }
    }

    fun updateProject(project: NameCardDetail.Project) {
        viewModelScope.launch { updateProjectCoroutine(project) }
    }

    fun deleteProject(projId: Int) {
        viewModelScope.launch { runDeleteProject(projId) }
    }

    fun loadCard() {
        viewModelScope.launch {
            // The state is reset to Idle on the main thread before the fetch starts. A failed
            // reload therefore goes from Idle to LoadError.
            loadState.value = LoadState.Idle
            withContext(Dispatchers.IO) {
                var result = safeNullableApiCall(ViewLambda(repository)::invoke)
                if (result is Result.Success) {
                    // an exception while handling the success turns the result into an error
                    try {
                        val nameCard = result.data
                        var majorWorkTypePair =
                            Pair(WorkTypeChoice.PleaseChoose, WorkTypeChoice.PleaseChoose)
                        var secWorkTypePair =
                            Pair(WorkTypeChoice.PleaseChoose, WorkTypeChoice.PleaseChoose)
                        var locationPair: Pair<LocChoice, LocChoice>? = null
                        // The secondary type is only looked at inside this branch. For example,
                        // with an empty majorWType and a non-empty secWType, both pairs stay
                        // PleaseChoose.
                        if (nameCard.majorWType.isNotEmpty()) {
                            // map major work type
                            val workTypes = CommonDataProvider.getWorkTypes()
                            val majorWorkType =
                                workTypes.firstOrNull { t -> t.workerType == nameCard.majorWType }
                            val majorSWorkType =
                                majorWorkType?.subTypes?.firstOrNull { wt -> wt.workerTypeDetail == nameCard.majorSWType }
                            // Both levels must match. When the top-level type is found but its sub
                            // type is not, the pair keeps PleaseChoose for both sides.
                            if (majorWorkType != null && majorSWorkType != null) {
                                majorWorkTypePair = Pair(
                                    WorkTypeChoice(
                                        majorWorkType.id,
                                        majorWorkType.workerType
                                    ),
                                    WorkTypeChoice(
                                        majorSWorkType.id,
                                        majorSWorkType.workerTypeDetail
                                    )
                                )
                            }
                            if (nameCard.secWType.isNotEmpty()) {
                                val secWorkType =
                                    workTypes.firstOrNull { t -> t.workerType == nameCard.secWType }
                                val secSWorkType =
                                    secWorkType?.subTypes?.firstOrNull { wt -> wt.workerTypeDetail == nameCard.secSWType }
                                if (secWorkType != null && secSWorkType != null) {
                                    secWorkTypePair = Pair(
                                        WorkTypeChoice(
                                            secWorkType.id,
                                            secWorkType.workerType
                                        ),
                                        WorkTypeChoice(
                                            secSWorkType.id,
                                            secSWorkType.workerTypeDetail
                                        )
                                    )
                                }
                            }
                        }
                        if (nameCard.wantCity.isNotEmpty()) {
                            val locs = CommonDataProvider.getLocations()
                            var matchedProvince: Province? = null
                            var matchedCity: City? = null
                            // The break leaves only the inner loop, and the scan of provinces
                            // continues. If two provinces contain a city with the same name, the
                            // later province overwrites the earlier match.
                            for (p in locs) {
                                for (c in p.cities) {
                                    if (c.name == nameCard.wantCity) {
                                        matchedProvince = p
                                        matchedCity = c
                                        break
                                    }
                                }
                            }
                            if (matchedCity != null && matchedProvince != null) {
                                locationPair = Pair(
                                    LocChoice(matchedProvince.code, matchedProvince.name),
                                    LocChoice(matchedCity.code, matchedCity.name)
                                )
                            }
                        }
                        // Every value is computed on IO first and then posted here together, so
                        // observers never see a new card with old picker choices. An exception
                        // from these setters also turns into the error path below.
                        withContext(Dispatchers.Main) {
                            card.value = nameCard
                            loadState.value = LoadState.Loaded(nameCard)
                            majorWorkType.value = majorWorkTypePair
                            secWorkType.value = secWorkTypePair
                            cardVersion.value = nameCard.workAge ?: 0
                            location.value = locationPair
                        }
                    } catch (e: Exception) {
                        result = Result.Error(
                            ApiException(if (e is ClassCastException) -65537 else -1, "onSuccess", e)
                        )
                    }
                }
                // This covers both a failed fetch and an exception raised while mapping or posting
                // a successful result.
                if (result is Result.Error) {
                    val error = result.exception
                    withContext(Dispatchers.Main) {
                        // LoadError carries the exception itself. The existing card, picker
                        // choices and location values are left as they were.
                        loadState.value = LoadState.LoadError(error)
                    }
                }
            }
        }
    }
}
