package cn.brademex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrotix.mylibrary.network.ServerUrlInterceptor;
import com.zaldalor.mylibrary.dto.MessageAllDto;
import com.zaldalor.mylibrary.network.ApiThrowable;
import com.zaldalor.mylibrary.network.ErrorLiveData;
import com.zaldalor.mylibrary.network.ToolNetWorkApi;
import com.zaldalor.mylibrary.util.user.LoginUtil;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.brademex.models.ErrorInfo;
import cn.brademex.models.ReturnData;
import cn.brademex.testing.Phone;
import cn.brademex.ui.ActivityMain;
import stubserver.StubServer;

/** The rules the app's two HTTP layers rest on, through their own classes against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    /** What BaseService hands its callback: the body, or the failure. */
    private static final class Answer implements HttpThirdApiResponseCallback {
        /**
         * The callback may run on an HTTP thread while the test polls these fields on its own
         * thread, so they are volatile.
         */
        volatile String tag, body;
        volatile ReturnData<String> failure;

        @Override
        public void apiResponse(String tag, String body) {
            this.body = body;
            // tag is written last because await stops at a non-null tag; the volatile write makes
            // body visible by then.
            this.tag = tag;
        }

        @Override
        public void apiResponse(String tag, ReturnData<String> data) {
            failure = data;
            // As above, tag last, so failure is already set when await returns.
            this.tag = tag;
        }

        Answer await() {
            Phone.idleUntil(() -> tag != null);
            return this;
        }
    }

    @Test
    public void relativePathsGoToTheApiServerAndAbsoluteUrlsKeepTheirPath() {
        StubServer server = Phone.server();
        server.addUser("13100000001", "pwd123");
        Answer login = new Answer();
        new CallApiService().login("13100000001", "pwd123", login);
        login.await();
        assertEquals("0|" + server.account("13100000001").key, login.body);
        assertEquals("/webapi/userlogin2020.jsp", login.tag); // the password goes in the form body, not the URL

        Answer page = new Answer();
        new BaseService().doGet(ApiConfig.getProtocolUrl(), page);
        assertTrue(page.await().body.contains("<title>用户协议</title>"));
        assertEquals(ApiConfig.getProtocolUrl(), page.tag);
    }

    @Test
    public void aServerThatIsDownAnswersTheFailureCallback() throws Exception {
        int closed;
        // Binds a free loopback port and closes it at once, so nothing listens there and the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        // The URL setting is one per JVM, so the stub server's URL is kept and put back in finally
        // for the tests that follow.
        String server = Phone.server().url();
        System.setProperty(ServerUrlInterceptor.PROPERTY, "http://127.0.0.1:" + closed);
        try {
            Answer banner = new Answer();
            new CallApiService().getBanner(banner);
            assertEquals(ErrorInfo.FAIL.intValue(), banner.await().failure.getCode());
            assertNull(banner.body);
        } finally {
            System.setProperty(ServerUrlInterceptor.PROPERTY, server);
        }
    }

    @Test
    public void restLoginSavesTheTokenEveryCallSendsAndErrorCodesReachErrorLiveData() throws Exception {
        StubServer server = Phone.server();
        String phone = "13100000003";
        server.addUser(phone, "pwd123");
        ActivityMain owner = Phone.start().get();

        ToolNetWorkApi.login(owner, phone);
        // Login answers on another thread; the saved token must equal the one the stub server
        // issued for this phone.
        Phone.idleUntil(() -> LoginUtil.INSTANCE.getToken().equals(server.account(phone).token));
        MessageAllDto[] count = new MessageAllDto[1];
        ToolNetWorkApi.INSTANCE.packageCount(owner).subscribe(r -> count[0] = r.getDataDto(), e -> { });
        Phone.idleUntil(() -> count[0] != null);
        assertEquals(phone, count[0].getMobile());

        Throwable[] error = new Throwable[1];
        ToolNetWorkApi.INSTANCE.sendSms(owner, "你好", "[{\"name\":\"联系人\",\"mobile\":\"13100000004\"}]")
                .subscribe(r -> { }, e -> error[0] = e);
        // The same status must reach both the subscriber's error and ErrorLiveData, so the test
        // waits for both.
        Phone.idleUntil(() -> error[0] != null && Integer.valueOf(822713).equals(ErrorLiveData.Companion.getInstance().getValue()));
        assertEquals(822713, ((ApiThrowable) error[0]).getStatus());
        // A refused send leaves nothing in the stub server's send log for this phone.
        assertTrue(server.sends().stream().noneMatch(s -> s.phone.equals(phone)));

        // the same user logs in on another phone: the token this one holds becomes old
        HttpURLConnection other = (HttpURLConnection) new URL(server.url() + "/user/onemobile/login?mobile=" + phone).openConnection();
        other.setRequestMethod("POST");
        assertEquals(200, other.getResponseCode());
        other.disconnect();
        ToolNetWorkApi.INSTANCE.packageCount(owner).subscribe(r -> { }, e -> { });
        // The next call with the old token must post 8001 to ErrorLiveData.
        Phone.idleUntil(() -> Integer.valueOf(8001).equals(ErrorLiveData.Companion.getInstance().getValue()));
    }
}
