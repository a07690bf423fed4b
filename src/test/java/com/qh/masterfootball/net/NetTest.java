/*
 * Runs the network layer against a test server and feeds JSON straight to the Gson converter. A
 * list request arrives as a FootballBean. An unknown match id and an unreachable server both end
 * in onFailure with a FailureMessage, and isServerFailure tells the two apart. The await helper
 * subscribes the way the screens do and waits until one callback has stored its result.
 */
package com.qh.masterfootball.net;

import static com.qh.masterfootball.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qh.masterfootball.AppTestSupport;
import com.qh.masterfootball.mode.HomeCreateService;
import com.qh.masterfootball.mode.bean.BaseBean;
import com.qh.masterfootball.mode.bean.FootballBean;
import com.qh.masterfootball.net.gson.GsonConverterFactory;
import com.qh.masterfootball.net.message.FailureMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.lang.annotation.Annotation;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

    @Test
    public void listArrivesAsBeanAndUnknownIdOrDeadServerEndInOnFailure() throws Exception {
        // The server is chosen before each HttpHandler.create call below.
        AppTestSupport.useServer();
        FootballBean list = (FootballBean) await(HttpHandler.create(HomeCreateService.class).getFootballList(1));
        assertTrue(list.isSuccess());
        // Rows keep the server's order: index 0 is the first row sent, index 1 the second.
        assertEquals("曼城", list.getData().getList().get(0).getHname());
        assertEquals("1103", list.getData().getList().get(1).getFid());

        // The server answers this id with an error, which reaches onFailure with the server's text
        // and marked as a server failure.
        FailureMessage unknown = (FailureMessage) await(HttpHandler.create(HomeCreateService.class).getTeamSituation("9999"));
        assertEquals("该比赛不存在", unknown.getMessageText());
        assertTrue(unknown.isServerFailure());

        AppTestSupport.useDeadServer();
        FailureMessage dead = (FailureMessage) await(HttpHandler.create(HomeCreateService.class).getFootballList(1));
        // Without a reachable server, the failure does not count as a server failure.
        assertFalse(dead.isServerFailure());
    }

    @Test
    public void converterParsesObjectObjOnlyAndCopiesMsgAndSuccess() throws Exception {
        // obj is an object here, so data is read from inside obj ("7") and the top-level data
        // ("1") is ignored, while msg and success still come from the top level.
        FootballBean fromObj = convert("{\"success\":false,\"msg\":\"失败\",\"data\":{\"list\":[{\"fid\":\"1\"}]},"
                + "\"obj\":{\"data\":{\"list\":[{\"fid\":\"7\"}]}}}");
        assertEquals("7", fromObj.getData().getList().get(0).getFid());
        assertEquals("失败", fromObj.getMessage());
        assertFalse(fromObj.isSuccess());

        // obj is an array here, so it is not used, and the top-level data ("8") is read.
        FootballBean arrayObj = convert("{\"success\":true,\"msg\":\"ok\",\"obj\":[],\"data\":{\"list\":[{\"fid\":\"8\"}]}}");
        assertEquals("8", arrayObj.getData().getList().get(0).getFid());
        assertEquals("ok", arrayObj.getMessage());
        assertTrue(arrayObj.isSuccess());
    }

    private static FootballBean convert(String json) throws Exception {
        // The factory is given only the target type: no annotations and a null third argument.
        return (FootballBean) GsonConverterFactory.create()
                .responseBodyConverter(FootballBean.class, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.get("application/json"), json));
    }

    /** Subscribes as the screens do and returns the bean (onSuccess) or the FailureMessage. */
    private static <T extends BaseBean> Object await(Observable<T> request) throws Exception {
        // A one-element array lets the anonymous observer store its result, because a captured
        // local cannot be reassigned.
        Object[] result = new Object[1];
        // Callbacks are delivered on the main thread, so the result is not there when subscribe
        // returns, and the test has to wait for it.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(T value) {
                        result[0] = value;
                    }

                    @Override
                    public void onFailure(FailureMessage failureMessage) {
                        result[0] = failureMessage;
                    }
                });
        // Fails if idleUntil gives false. A null value passed to onSuccess would also look like no
        // result.
        assertTrue(idleUntil(() -> result[0] != null));
        return result[0];
    }
}
