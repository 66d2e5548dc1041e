/*
 * Edits the note of one option record passed in through the page bundle under key_record. onInit
 * copies the record's note into the bindable note field. editNote sends the record back with the
 * new note in a single-element protobuf request. On success it writes the note the server returns
 * into recordModel on the main thread and then emits an Envelope with code 0.
 */
package cn.galvizo.acg.act.market.option.optionrecord;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import nano.BaseResponse;
import nano.SetOperationRecordRequest;
import nano.SetOperationRecordResponse;

public class OptionRecordNoteViewModel extends PageRequestHost {

    public OptionRecordModel recordModel;
    public ObservableField<String> note;

    public OptionRecordNoteViewModel(Bundle bundle) {
        super(bundle);
    }

    @Override
    public void onInit() {
        // May be null if the bundle has no key_record entry; note then stays empty, and editNote
        // needs a record to be present.
        recordModel = getBundle().getParcelable("key_record");
        note = new ObservableField<>("");
        if (recordModel != null)
            note.set(recordModel.getNote());
    }

    /**
     * Takes the note from the first element of the response's input.data, not from the text that
     * was sent, so recordModel holds what the server echoed. The note field is not changed here.
     */
    private Observable<Envelope> applyNoteResult(SetOperationRecordResponse.SetOperationRecord_Response body) throws Exception {
        recordModel.setNote(body.input.data[0].getNote());

        Envelope content = new Envelope();
        content.code = 0;
        return Observable.just(content);
    }

    /**
     * Only the note is new; flag, id, createTime and goods id are copied unchanged from
     * recordModel. Result code -2 gives ApiException -200002 with the server's message, a parse
     * failure gives -200001, and any other non-zero code gives -1.
     */
    public void editNote(String note, Observer<Envelope> observer) {
        SetOperationRecordRequest.SetOperationRecord_Request body = new SetOperationRecordRequest.SetOperationRecord_Request();
        body.setToken(User.getInstance().getToken());
        body.setUid(User.getInstance().getUid());

        SetOperationRecordRequest.SetOperationRecord_Request.Record data = new SetOperationRecordRequest.SetOperationRecord_Request.Record();
        data.setFlag(recordModel.getState());
        data.setId(recordModel.recordId);
        data.setNote(note);
        data.setTime(recordModel.createTime);
        data.setStock(recordModel.goods.getGoodsId());

        body.data = new SetOperationRecordRequest.SetOperationRecord_Request.Record[]{data};

        ApiRequest request = new ApiRequest();
        request.setEndpoint(ProtocolIDs.Private.OPTIONAL_RECORD_EDIT_NOTE);
        request.setContentType("application/x-protobuf-v3");
        request.setProtoBody(body);

        requestHttp(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    try {
                        BaseResponse.Base_Response b = BaseResponse.Base_Response.parseFrom(response.getBody());
                        int code = b.result.getCode();
                        if (code == 0) {
                            SetOperationRecordResponse.SetOperationRecord_Response ss = SetOperationRecordResponse.SetOperationRecord_Response.parseFrom(b.detail.b());
                            if (ss != null)
                                return Observable.just(ss);
                        } else if (code == -2) {
                            return Observable.error(new ApiException(-200002, b.result.getMsg()));
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, "option record editnote base response error"));
                    }

                    return Observable.error(new ApiException(-1, "option record base editnote response code error"));

                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(r -> applyNoteResult(r))
                .subscribe(observer);
    }
}
