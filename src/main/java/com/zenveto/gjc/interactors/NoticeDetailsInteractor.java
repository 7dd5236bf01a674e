/*
 * Fetches one notice by id and turns the JSON reply into a GetNoticeDetailsResponse. The
 * Observable's callable calls the repository, then the private builder takes one of two paths. It
 * either returns a failure response with the server message and error code, or maps the
 * arrNoticeDetails object onto a Notice with Gson and wraps it as a success.
 */
package com.zenveto.gjc.interactors;

import com.google.gson.Gson;
import com.zenveto.gjc.model.apiresponse.GetNoticeDetailsResponse;
import com.zenveto.gjc.model.apiresponse.Notice;
import com.zenveto.gjc.repository.IDataRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeDetailsInteractor {

    private final IDataRepository dataRepository;

    public NoticeDetailsInteractor(IDataRepository dataRepository){
        this.dataRepository = dataRepository;
    }


    public Observable<GetNoticeDetailsResponse> getNoticeDetails(final String suidNotice) {
        return Observable.fromCallable(new Callable<GetNoticeDetailsResponse>() {
            @Override
            public GetNoticeDetailsResponse call() throws Exception {
                JSONObject jsonObject = dataRepository.getNoticeDetails(suidNotice);
                return createGetNoticeDetailsResponseFromJson(jsonObject);
            }
        });
    }

    private GetNoticeDetailsResponse createGetNoticeDetailsResponseFromJson(JSONObject jsonObject) throws JSONException {
        boolean success = jsonObject.getBoolean("success");
        if(!success){
            String message = jsonObject.getString("message");
            // A missing errCode defaults to 0; a missing message throws JSONException, delivered
            // to subscribers as onError.
            int errCode = jsonObject.optInt("errCode",0);
            return new GetNoticeDetailsResponse(false,message,null,errCode);
        }

        // The value is read as a JSON object, not an array; any other type there throws
        // JSONException.
        JSONObject arrNoticeDetails = jsonObject.getJSONObject("arrNoticeDetails");
        Gson gson = new Gson();
        Notice obj = gson.fromJson(arrNoticeDetails.toString(), Notice.class);

        return new GetNoticeDetailsResponse(true,null,obj,0);
    }
}
