/*
 * Checks that three protobuf message types survive a serialize-and-parse round trip, and that the
 * application's string resources resolve under Robolectric.
 */
package com.evvaza.hepos;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evvaza.hepos.proto.LoginOuterClass;
import com.evvaza.hepos.proto.MemberBank;
import com.evvaza.hepos.proto.PBPublicOuterClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources APK and the protobuf classes (checked-in and generated) load and work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void protobufClassesRoundTripAndResourcesResolve() throws Exception {
        LoginOuterClass.Login login = LoginOuterClass.Login.newBuilder()
                .setUsername("13800000000").setPassword("secret").setClient("android").build();
        // Parsing the bytes back shows the generated parser reads what the builder wrote. The
        // descriptor reports the package the message was declared in.
        LoginOuterClass.Login back = LoginOuterClass.Login.parseFrom(login.toByteArray());
        assertEquals("13800000000", back.getUsername());
        assertEquals("com.evvaza.hepos.proto", LoginOuterClass.getDescriptor().getPackage());

        // A repeated field holding one bank, which is read back as element 0.
        MemberBank.get_bank banks = MemberBank.get_bank.newBuilder()
                .addArray(MemberBank.bank.newBuilder().setBankName("工商银行").setBankCard("6222")).build();
        assertEquals("工商银行", MemberBank.get_bank.parseFrom(banks.toByteArray()).getArray(0).getBankName());

        PBPublicOuterClass.PBPublic pub = PBPublicOuterClass.PBPublic.newBuilder()
                .setKey("k").setPage(2).setPagesize(10).build();
        // A page number of 2 survives encoding, as does any other integer field.
        assertEquals(2, PBPublicOuterClass.PBPublic.parseFrom(pub.toByteArray()).getPage());

        Application app = RuntimeEnvironment.getApplication();
        // The app name is read from the application's resources, so this assertion fails if those
        // are not available to the test.
        assertEquals("HePOS", app.getString(R.string.app_name));
    }
}
