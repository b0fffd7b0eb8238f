/*
 * Fetches a list of condition strings from a JSON file chosen by language. The code LocaleManager
 * returns at call time is formatted into a fixed full URL, which goes to
 * ConditionsAPI.getConditions with no auth header.
 */
package com.drateno.core.service;

import android.content.Context;

import com.drateno.app.language.LocaleManager;
import com.drateno.core.interfaces.ConditionsAPI;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.infra.netio.DataRequest;

import java.util.ArrayList;

public enum ConditionsAPIService {
    INSTANCE;

    private final DataRequest dataRequest = new DataRequest();

    public void getConditions(Context context, ResultCallback<ArrayList<String>> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(ConditionsAPI.class).getConditions(String.format("https://www.classifieds.example/data/referral-main-terms/%s.json", LocaleManager.INSTANCE.getLanguage())),
                resultCallback
        );
    }
}
