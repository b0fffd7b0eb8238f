/*
 * Screen states of the selfie contest; SelfieContestActivity shows one view per state.
 */
package com.drateno.mobile;

enum ContestState {
    Unknown,
    Error,
    Unregistered,
    Registering,
    Registered,
}
