/*
 * Each Result-level call builds a fresh fetcher around this source and invokes it inside safeCall.
 * The envelope-level calls return the api's response without any check of their own.
 */
package com.jalrelor.miaokaigong.signin.data

import com.jalrelor.miaokaigong.core.network.NullableResp
import com.jalrelor.miaokaigong.core.network.Result
import com.jalrelor.miaokaigong.core.network.safeCall
import com.jalrelor.miaokaigong.signin.model.SignInConfig
import com.jalrelor.miaokaigong.signin.model.SignInExchangeInfo

/*
 * The sign-in remote source's calls. The envelope-level ones go straight to the api; the *Coroutine
 * fetchers make them. The Result-level ones, which the view model uses, run a fetcher through
 * safeCall: any code but 200, a 200 without data, or a thrown exception gives Result.Error.
 */

suspend fun SignInRemoteSource.getSignInInfo(): NullableResp<SignInConfig> = api.getSignInInfo()

suspend fun SignInRemoteSource.getExchangeInfo(): NullableResp<SignInExchangeInfo> = api.getExchangeInfo()

suspend fun SignInRemoteSource.performSignIn(): NullableResp<Any?> = api.signIn()

suspend fun SignInRemoteSource.exchangeSignInReward(id: String): NullableResp<Any?> = api.exchangeReward(id)

suspend fun SignInRemoteSource.fetchInfo(): Result<SignInConfig> =
    safeCall { FetchSignInInfoCoroutine(this).invoke() }

suspend fun SignInRemoteSource.fetchExchangeInfo(): Result<SignInExchangeInfo> =
    safeCall { FetchExchangeInfoCoroutine(this).invoke() }

/**
 * The envelope carries Any?, but the Result is Any, because safeCall turns a 200 without data into
 * an error instead of a success.
 */
suspend fun SignInRemoteSource.signIn(): Result<Any> = safeCall { PerformSignInCoroutine(this).invoke() }

/**
 * The reward id goes to the fetcher's constructor, not to its invoke.
 */
suspend fun SignInRemoteSource.exchange(id: String): Result<Any> =
    safeCall { ExchangeSignInCoroutine(this, id).invoke() }
