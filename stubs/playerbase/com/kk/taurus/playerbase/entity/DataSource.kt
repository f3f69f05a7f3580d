// Stand-in for PlayerBase's DataSource (com.kk.taurus.playerbase, not served): only what the app calls.
package com.kk.taurus.playerbase.entity

/**
 * The address of the media to play.
 */
class DataSource(var data: String?)
