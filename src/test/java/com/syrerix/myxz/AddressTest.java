/*
 * Exercises the address screens against the backend that Backend.start("1") returns, checking its
 * "addresses" collection for what the screens sent. One test drives a single AddressManageActivity
 * through the whole flow. The list loads two addresses, the title's right button opens
 * AddressEditActivity to add one, and the region dialog's wheel picks a place. Saving as default
 * clears the old default, and a row's edit button and a row tap open the same edit screen to
 * change and to delete. The other test submits the form empty, then fills one field at a time, so
 * each validation toast appears in turn and nothing is written.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.row;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.mine.AddressEditActivity;
import com.syrerix.myxz.ui.activity.mine.AddressManageActivity;
import com.syrerix.myxz.weight.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My delivery addresses: list, add with the region wheel, edit, delete, the default one. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Kept so the tests can read the addresses collection that the screens change.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("1");
    }

    /**
     * Builds the edit screen from either an intent the manage screen started or one built by hand.
     */
    private static AddressEditActivity edit(Intent intent) {
        return Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
    }

    /**
     * Sets the field's text directly, as typing would leave it.
     */
    private static void fill(AddressEditActivity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void addEditAndDeleteAddresses() throws Exception {
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.rv_address_manage);
        // The list starts with the two addresses already in the backend.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(text(row(list, 0), R.id.tv_address).endsWith("广东省深圳市南山区科技园路1号2栋301"));

        manage.findViewById(R.id.tv_base_right).performClick();
        // Robolectric does not launch the next activity itself, so the intent is taken from the
        // shadow and built here.
        AddressEditActivity add = edit(shadowOf(manage).getNextStartedActivity());
        fill(add, R.id.et_name, "李四");
        fill(add, R.id.et_mobile, "13911112222");
        add.findViewById(R.id.tv_city).performClick();
        ((WheelView) Screens.inDialog(R.id.wv1)).setCurrentItem(2);
        Screens.inDialog(R.id.tv_confirm).performClick();
        assertTrue(text(add, R.id.tv_city).startsWith("广东省广州市"));
        fill(add, R.id.et_address, "天河路100号");
        // The new address is saved as the default. The backend then holds isDefault "1" for it and
        // "0" for address 9001.
        add.findViewById(R.id.btn_default).performClick();
        add.findViewById(R.id.btn_confirm).performClick();
        // The screen finishes after a successful save, and only then are the toast and the stored
        // record checked.
        Backend.await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JSONObject added = BackendServer.find(server.collection("addresses"), "userName", "李四");
        assertEquals("1", added.getString("isDefault"));
        assertEquals("广东省", added.getString("province"));
        assertEquals("0", BackendServer.find(server.collection("addresses"), "id", "9001").getString("isDefault"));
        // The list reloads to three rows with the new default address first.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("李四", text(row(list, 0), R.id.tv_name));

        // Row 2 is address 9002, and its edit screen opens filled in with its stored detail
        // address.
        row(list, 2).findViewById(R.id.btn_edit).performClick();
        AddressEditActivity change = edit(shadowOf(manage).getNextStartedActivity());
        assertEquals("中关村大街27号", text(change, R.id.et_address));
        fill(change, R.id.et_name, "王五");
        change.findViewById(R.id.btn_confirm).performClick();
        Backend.await(change::isFinishing);
        assertEquals("王五", BackendServer.find(server.collection("addresses"), "id", "9002").getString("userName"));

        // Tapping row 0, the new address, opens the edit screen, where the title's right button
        // and the dialog's confirm delete it; the list then falls back to two rows.
        row(list, 0).performClick();
        AddressEditActivity remove = edit(shadowOf(manage).getNextStartedActivity());
        remove.findViewById(R.id.tv_base_right).performClick();
        Screens.inDialog(R.id.tv_confirm).performClick();
        Backend.await(remove::isFinishing);
        assertNull(BackendServer.find(server.collection("addresses"), "userName", "李四"));
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void formNeedsEveryFieldAndAnElevenDigitPhone() throws Exception {
        AddressEditActivity add = edit(new Intent().putExtra("type", 0));
        // A copy of the collection taken before any submit lets the last line show that the failed
        // submits stored nothing.
        JSONArray before = (JSONArray) server.collection("addresses").clone();
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        fill(add, R.id.et_name, "李四");
        // A ten-digit phone passes the name check but is refused; eleven digits pass.
        fill(add, R.id.et_mobile, "1391111222");
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写正确的收货人手机号", ShadowToast.getTextOfLatestToast());
        fill(add, R.id.et_mobile, "13911112222");
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_city).performClick();
        // Confirming the dialog without turning the wheels still sets a region, so the next
        // missing field is the detail address.
        Screens.inDialog(R.id.tv_confirm).performClick();
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.collection("addresses"));
    }
}
