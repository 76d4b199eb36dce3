package com.landavan.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landavan.smarthome.base.ApiServer;
import com.landavan.smarthome.ui.fuwufei.FuwufeiActivity;
import com.landavan.smarthome.ui.fuwufei.FuwufeiOrderActivity;
import com.landavan.smarthome.ui.jiaofei.ChongzhiActivity;
import com.landavan.smarthome.ui.jiaofei.DianjiaSettingActivity;
import com.landavan.smarthome.ui.jiaofei.JiaofeiActivity;
import com.landavan.smarthome.ui.jiaofei.OrderListActivity;
import com.landavan.smarthome.ui.newmyfragment.NewMyFragment;
import com.landavan.smarthome.ui.quipmentordersettlement.AddBankCardActivity;
import com.landavan.smarthome.ui.quipmentordersettlement.CardListActivity;
import com.landavan.smarthome.ui.quipmentordersettlement.OrderBillsListActivity;
import com.landavan.smarthome.ui.quipmentordersettlement.OrderSettlementListActivity;
import com.landavan.smarthome.ui.quipmentordersettlement.SettlementApplicationListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.softgarden.baselibrary.utils.RxHttpUtils;
import com.softgarden.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Jobs 62-65: electricity prices, a device's balance and top-ups, the service fee, a landlord's settlements and accounts. */
public class BillingTest extends DeviceTest {

    /**
     * A landlord: the breaker is bound to them and shared, through the app's own calls (as job 61's
     * screens make them), with the tenant; the landlord charges this flat price (job 62's call).
     * Ends logged in as the landlord, on the home screen.
     */
    private static Activity letBreaker(String landlord, String tenant, String code, double price) {
        // Both users must exist before the breaker is shared, because the tenant's id is looked up
        // by phone number below.
        registerUser(landlord, "pw");
        registerUser(tenant, "pw");
        bound(landlord, code, 1, BREAKER, "出租屋");
        // The token read next is the one this login stored, so the API calls below act as the
        // landlord.
        Activity home = login(landlord, "pw");
        ApiServer api = RxHttpUtils.createApi(ApiServer.class);
        String token = SPUtil.getTokenString();
        Map<String, Object> share = new HashMap<>();
        share.put("User_Id_Received", api.GetUserIdReceived(token, tenant).blockingFirst().getData());
        share.put("User_Received_Name", "租客");
        share.put("DeviceCode", code);
        assertTrue(api.AddUserDeviceShare(token, share).blockingFirst().isSuccess());
        Map<String, Object> prices = new HashMap<>();
        // IsFengGu 0 is the flat-price mode, the same one that picking item 0 of the mode list
        // selects in job62_setAFlatPrice.
        prices.put("IsFengGu", 0);
        prices.put("ePrice", String.valueOf(price));
        assertTrue(api.SetUserDeviceEPrice(token, prices).blockingFirst().isSuccess());
        return home;
    }

    /** Picks the item at this position of the list dialog that shows. */
    private static void pick(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        // The item click only posts its effects, so the main looper runs them before the caller
        // reads the screen.
        ShadowLooper.idleMainLooper();
    }

    /** The hub's 缴费充值 cell: the device's balance screen. */
    private static Activity balanceScreen(Activity hub) {
        // The hub has no id for this cell, so it is found by its label.
        clickText(hub, "缴费充值");
        Activity balance = next(hub);
        assertEquals(JiaofeiActivity.class, balance.getClass());
        return balance;
    }

    /**
     * Goes from the Me tab through the settings screen to the price settings, each step waiting in
     * next() until the new screen's opening requests have been answered.
     */
    private static Activity settings(NewMyFragment tab) {
        click(tab, R.id.rl_setting);
        Activity settings = next(tab.getActivity());
        click(settings, R.id.rl_dianjia_setting);
        Activity prices = next(settings);
        assertEquals(DianjiaSettingActivity.class, prices.getClass());
        return prices;
    }

    /**
     * Item 0 of the mode list is the flat price; picking it shows the single price field, and
     * saving it is checked by reopening the screen.
     */
    @Test
    public void job62_setAFlatPrice() {
        NewMyFragment tab = myTab("13800006201", "pw");
        Activity prices = settings(tab);
        click(prices, R.id.tv_IsFengGu);
        pick(0);
        assertEquals("一口价电（无阶梯）", text(prices, R.id.tv_IsFengGu));
        assertEquals(View.VISIBLE, prices.findViewById(R.id.ll_ePrice).getVisibility());
        type(prices, R.id.et_ePrice, "0.6");
        click(prices, R.id.btn_save);
        awaitToast("设置成功");

        // opened again, it shows what was saved
        Activity again = settings(tab);
        // This is the label the reopened screen fills in from the saved mode, and it uses ASCII
        // parentheses where the label from the dialog above uses full-width ones.
        assertEquals("一口价电(无阶梯)", text(again, R.id.tv_IsFengGu));
        assertEquals("0.6", text(again, R.id.et_ePrice));
    }

    @Test
    public void job63_aLandlordsCashTopUpAndTheRecords() {
        // The flat price of 0.5 per kWh fixes every amount below: 10 kWh used gives 10 × 0.5 = 5.0
        // owed, so the balance shows -5.0.
        Activity home = letBreaker("13800006301", "13800006302", "BR6301", 0.5);
        server.use("BR6301", 10);
        Activity balance = balanceScreen(hub(homeTab(home)));
        assertEquals("-5.0", text(balance, R.id.tv_device_balance));

        click(balance, R.id.btn_chongzhi);
        Activity topUp = next(balance);
        assertEquals(ChongzhiActivity.class, topUp.getClass());
        // A landlord's own top-up defaults to cash, which needs no payment app to answer.
        assertEquals(topUp.getString(R.string.cash), text(topUp, R.id.tv_zhifufangshi));
        // The btn_d1 preset tops up 50, as the bill row below shows with +50.00元.
        click(topUp, R.id.btn_d1);
        clickInDialog("确定");
        awaitToast(topUp.getString(R.string.t_zhifuchenggong));
        assertTrue(topUp.isFinishing());
        // next() built the top-up screen on its own, so its finish never reaches the balance
        // screen; the result is handed over here so that the balance screen reloads.
        shadowOf(balance).receiveResult(new Intent(balance, ChongzhiActivity.class), Activity.RESULT_OK, null);
        // -5.0 + 50 = 45.0, and 45.0 / 0.5 per kWh leaves 90.0 kWh of electricity, which the next
        // line checks.
        await(() -> "45.0".equals(text(balance, R.id.tv_device_balance)));
        assertEquals("90.0", text(balance, R.id.tv_RemainElec));

        // the bill: this month's top-up and use
        click(balance, R.id.tv_right);
        Activity bill = next(balance);
        assertEquals(OrderListActivity.class, bill.getClass());
        RecyclerView rows = bill.findViewById(R.id.rv_order_list);
        // Two rows: the top-up and the use, with the top-up first.
        awaitRows(rows, 2);
        assertEquals("+50.00元", text(row(rows, 0), R.id.tv_ETotalAmount));
        assertEquals("-5.00元", text(row(rows, 1), R.id.tv_ETotalAmount));
        assertTrue(text(bill, R.id.tv).contains("50.00"));
    }

    /** The Me tab's 服务费 screen, once its prices have loaded. */
    private static Activity feeScreen(NewMyFragment tab) {
        // Waits in next() for the fee screen's opening requests, so its prices are already loaded
        // when the caller reads its rows.
        click(tab, R.id.rl_fwf);
        Activity fee = next(tab.getActivity());
        assertEquals(FuwufeiActivity.class, fee.getClass());
        return fee;
    }

    /** The platform's service-fee prices: a month, a quarter, a year. */
    private static void fees() {
        // The first argument picks the period and the second is its price, so rows 0, 1 and 2
        // offer 30 for a month, 80 for a quarter and 300 for a year.
        server.feeTemplate(1, 30);
        server.feeTemplate(2, 80);
        server.feeTemplate(3, 300);
    }

    /**
     * Each offer row has its own buy button; position follows the order of the fee templates.
     */
    private static Button offer(Activity fee, int position) {
        return row(fee.findViewById(R.id.rv), position).findViewById(R.id.btn);
    }

    @Test
    public void job64_theServiceFeeStaysUnpaidUntilPaid() {
        fees();
        NewMyFragment tab = myTab("13800006401", "pw");
        Activity fee = feeScreen(tab);
        assertEquals("买一年(300元)", offer(fee, 2).getText().toString());
        // A new user has paid nothing yet, so no expiry date shows.
        assertEquals("", text(fee, R.id.tv_ExpiredDate));

        // by Alipay (the default): PayTask answers here without paying, and the order is unpaid
        offer(fee, 0).performClick();
        awaitToast("订单未支付");
        // The order exists although it is unpaid, and payAnswer below needs its id.
        String order = server.newestPayOrder("13800006401");
        click(fee, R.id.tv_right);
        Activity bills = next(fee);
        assertEquals(FuwufeiOrderActivity.class, bills.getClass());
        // An unpaid order is no bill: the list stays empty.
        awaitRows(bills.findViewById(R.id.rv_order_list), 0);
        assertEquals("", text(fee, R.id.tv_ExpiredDate));

        // the payment side answers that it is paid: a month more, and a bill
        server.payAnswer(order);
        Activity paid = feeScreen(tab);
        // The month offer at 30 extends a service that had no expiry by one month from today, in
        // the yyyy-MM-dd form that the screen shows.
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.MONTH, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(expiry.getTime()), text(paid, R.id.tv_ExpiredDate));
        click(paid, R.id.tv_right);
        RecyclerView paidBills = next(paid).findViewById(R.id.rv_order_list);
        awaitRows(paidBills, 1);
        assertEquals("30元", text(row(paidBills, 0), R.id.tv_NeedPayAmount));
        assertEquals("已支付", text(row(paidBills, 0), R.id.tv_OrderStateName));
    }

    /**
     * Switching the payment mode to WeChat creates the order on the server side before the app
     * finds no WeChat app to hand it to.
     */
    @Test
    public void byWeChatPayTheOrderGetsAPrepayIdAndWaitsForTheWeChatApp() {
        fees();
        Activity fee = feeScreen(myTab("13800006402", "pw"));
        click(fee, R.id.ll_zhifufangshi);
        clickInDialog(fee.getString(R.string.pop_weixin));
        assertEquals(fee.getString(R.string.pop_weixin), text(fee, R.id.tv_zhifufangshi));
        offer(fee, 1).performClick();
        awaitToast("请先下载微信APP");
        // The order keeps state 1, the same state as a new top-up order in
        // job65_aLandlordsCashTopUpAndTheRecords before payAnswer, so it stays unpaid.
        assertEquals(1, server.orderState(server.newestPayOrder("13800006402")));
    }

    @Test
    public void job65_aLandlordSettlesATenantsTopUp() {
        // Sets a 7% platform commission that the settlement below deducts: 50.0 × (1 − 0.07) =
        // 46.5.
        server.platformFee(0.07);
        letBreaker("13800006501", "13800006502", "BR6501", 0.5);
        // the tenant's top-up of 50 by Alipay, as the top-up screen sends it
        login("13800006502", "pw");
        Map<String, Object> topUp = new HashMap<>();
        topUp.put("DeviceCode", "BR6501");
        topUp.put("OrderAmount", "50.00");
        topUp.put("PayType", 2);
        topUp.put("OrderType", 1);
        String order = RxHttpUtils.createApi(ApiServer.class).AddUserDeviceOrder(SPUtil.getTokenString(), topUp).blockingFirst().getData();
        assertEquals(1, server.orderState(order));
        server.payAnswer(order);

        // Logging the landlord in again replaces the tenant's stored token; the settlement entry
        // is only visible to a landlord.
        NewMyFragment tab = myTab(login("13800006501", "pw"));
        assertEquals(View.VISIBLE, view(tab, R.id.cv_quipment_order_settlement).getVisibility());
        click(tab, R.id.rl_equipment_order_settlement);
        Activity kinds = next(tab.getActivity());
        click(kinds, R.id.rl_daijiesuan_list);
        Activity waiting = next(kinds);
        assertEquals(OrderSettlementListActivity.class, waiting.getClass());
        RecyclerView rows = waiting.findViewById(R.id.rv_order_list);
        awaitRows(rows, 1);
        assertEquals("50.0元", text(row(rows, 0), R.id.tv_order_omount));
        assertEquals("总金额：50.0元", text(waiting, R.id.tv_zongjine));

        // no account to be paid into yet: the app asks for one
        click(waiting, R.id.tv_right);
        clickInDialog("确定");
        awaitToast("请先添加收款账户");
        Activity card = next(waiting);
        assertEquals(AddBankCardActivity.class, card.getClass());
        click(card, R.id.tv_zhanghu_type);
        clickInDialog(card.getString(R.string.bank_card));
        type(card, R.id.et_bankname, "工商银行");
        // This number is accepted, while aBankCardWithABadNumberIsRefused shows that a number one
        // digit different is refused.
        type(card, R.id.et_zhanghu_no, "6222020200112233446");
        type(card, R.id.et_name, "张三");
        click(card, R.id.btn_add);
        awaitToast("添加成功");

        // With the account added, the same request now succeeds and opens the list of
        // applications.
        click(waiting, R.id.tv_right);
        clickInDialog("确定");
        awaitToast("申请成功");
        Activity applied = next(waiting);
        assertEquals(SettlementApplicationListActivity.class, applied.getClass());
        // The first page of the application list holds the unsettled applications; its list is
        // inside the page fragment's view.
        RecyclerView settlements = ((FragmentActivity) applied).getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.mRecyclerView);
        awaitRows(settlements, 1);
        assertEquals("最终结算金额：46.5元", text(row(settlements, 0), R.id.tv_order_omount));
        assertEquals("平台佣金费用百分比：7%", text(row(settlements, 0), R.id.tv_yongjinbaifenbi));
        // recreated by the system, the settled tab still asks for settled applications only
        FragmentActivity recreated = Robolectric.buildActivity(SettlementApplicationListActivity.class).setup().recreate().get();
        ((ViewPager) recreated.findViewById(R.id.mViewPager)).setCurrentItem(1);
        await(BackendTest::appIsQuiet);
        // The only application is not settled yet, so the settled page must show no rows.
        assertEquals(0, rows(recreated.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.mViewPager + ":1").getView().findViewById(R.id.mRecyclerView)));
        // Opening the application lists the orders that it covers, which is the tenant's one
        // top-up.
        row(settlements, 0).findViewById(R.id.ll_content).performClick();
        Activity bills = next(applied);
        assertEquals(OrderBillsListActivity.class, bills.getClass());
        awaitRows(bills.findViewById(R.id.mRecyclerView), 1);

        // The settlement kinds screen is still open, so its card list shows the account that was
        // added above.
        click(kinds, R.id.rl_my_card);
        Activity cards = next(kinds);
        assertEquals(CardListActivity.class, cards.getClass());
        RecyclerView list = cards.findViewById(R.id.rv_card);
        awaitRows(list, 1);
        assertEquals("6222020200112233446", text(row(list, 0), R.id.tv_card_code));

        // once the login has expired, a pull to refresh that fails ends instead of spinning on
        SPUtil.putToken(Map.of("access_token", "expired"));
        for (SmartRefreshLayout refresh : new SmartRefreshLayout[]{waiting.findViewById(R.id.mRefreshLayout),
                (SmartRefreshLayout) settlements.getParent()}) {
            // The pull starts a refresh at once; after its failed request has been answered, the
            // spinner must have stopped.
            pullDown(refresh);
            assertTrue(refresh.isRefreshing());
            await(BackendTest::appIsQuiet);
            assertFalse(refresh.isRefreshing());
        }
    }

    /** A finger pulls this layout down from its top and lets go. */
    private static void pullDown(View layout) {
        // Gives the layout a fixed size of 1080 by 2000 and a position, so that the drag below is
        // measured against known bounds.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 2000);
        long now = SystemClock.uptimeMillis();
        // One finger at x 500 goes down at y 100 and moves to 200 and then to 1500, a drag of 1400
        // pixels, and is lifted there.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_MOVE, 1500}, {MotionEvent.ACTION_UP, 1500}};
        for (int[] move : moves) {
            // Every event shares one time, since the refresh layout reacts to how far the finger
            // moves, not to how fast.
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, move[0], 500, move[1], 0));
        }
    }

    @Test
    public void steppedPricesChargeEachTierAtItsPrice() {
        registerUser("13800006202", "pw");
        bound("13800006202", "BR6202", 1, BREAKER, "仓库");
        Activity home = login("13800006202", "pw");
        Activity prices = settings(myTab(home));
        click(prices, R.id.tv_IsFengGu);
        // Item 2 of the mode list is the tiered mode, which shows the hour pickers and the tier
        // fields that are filled in below.
        pick(2);
        int[] hours = {R.id.tv_FengGu_1_StartHour, R.id.tv_FengGu_1_EndHour, R.id.tv_FengGu_2_StartHour, R.id.tv_FengGu_2_EndHour};
        // The picked positions are the hours themselves: one period from 8 to 20 and the other
        // from 20 back to 8.
        int[] picked = {8, 20, 20, 8};
        for (int i = 0; i < 4; i++) {
            click(prices, hours[i]);
            pick(picked[i]);
        }
        // The ids are stored as strings so that each pair fits one String array; they are parsed
        // back before typing.
        String[][] tiers = {{"" + R.id.et_Year_ETotal_1, "100"}, {"" + R.id.et_Year_ETotal_1_Price, "0.5"},
                {"" + R.id.et_Year_ETotal_2_Start, "100"}, {"" + R.id.et_Year_ETotal_2_End, "200"},
                {"" + R.id.et_Year_ETotal_2_Price, "0.6"}, {"" + R.id.et_Year_ETotal_3, "200"}, {"" + R.id.et_Year_ETotal_3_Price, "0.8"}};
        for (String[] t : tiers) {
            type(prices, Integer.parseInt(t[0]), t[1]);
        }
        click(prices, R.id.btn_save);
        awaitToast("设置成功");

        // 150 kWh: 100 at the first tier's price, 50 at the second's
        server.use("BR6202", 150);
        Activity balance = balanceScreen(hub(homeTab(home)));
        assertEquals("-80.0", text(balance, R.id.tv_device_balance));
    }

    @Test
    public void anEmptyOrZeroAmountIsRefused() {
        Activity home = letBreaker("13800006303", "13800006304", "BR6303", 0.5);
        Activity balance = balanceScreen(hub(homeTab(home)));
        click(balance, R.id.btn_chongzhi);
        Activity topUp = next(balance);
        // An empty amount and a zero amount each give their own toast, and no payment starts.
        click(topUp, R.id.btn_chongzhi);
        awaitToast("请输入充值金额");
        type(topUp, R.id.et_input, "0");
        click(topUp, R.id.btn_chongzhi);
        awaitToast("充值金额不能小于0.01元");

        Activity prices = settings(myTab(home));
        click(prices, R.id.tv_IsFengGu);
        pick(0);
        // The field is cleared because the screen loads the landlord's saved price of 0.5 into it.
        type(prices, R.id.et_ePrice, "");
        click(prices, R.id.btn_save);
        awaitToast("请输入一口价电电价");
        type(prices, R.id.et_ePrice, "0");
        click(prices, R.id.btn_save);
        awaitToast("电费单价必须大于0");
    }

    @Test
    public void aUserWhoIsNotALandlordHasNoWayToPayAndNoSettlements() {
        // The breaker belongs to the landlord; the tenant only has it through the share.
        letBreaker("13800006305", "13800006306", "BR6305", 0.5);
        Activity home = login("13800006306", "pw");
        Activity balance = balanceScreen(hub(homeTab(home)));
        click(balance, R.id.btn_chongzhi);
        Activity topUp = next(balance);
        // A tenant has no payment method here: the screen shows the no-support text and tapping a
        // preset only repeats it.
        assertEquals(topUp.getString(R.string.no_support_pay), text(topUp, R.id.tv_zhifufangshi));
        click(topUp, R.id.btn_d1);
        awaitToast(topUp.getString(R.string.no_support_pay));
        assertEquals(null, server.newestPayOrder("13800006306"));
        assertEquals(View.GONE, view(myTab(home), R.id.cv_quipment_order_settlement).getVisibility());
    }

    @Test
    public void aBankCardWithABadNumberIsRefused() {
        Activity home = letBreaker("13800006503", "13800006504", "BR6503", 0.5);
        NewMyFragment tab = myTab(home);
        click(tab, R.id.rl_equipment_order_settlement);
        Activity kinds = next(tab.getActivity());
        click(kinds, R.id.rl_my_card);
        Activity cards = next(kinds);
        click(cards, R.id.tv_right);
        Activity card = next(cards);
        click(card, R.id.tv_zhanghu_type);
        clickInDialog(card.getString(R.string.bank_card));
        type(card, R.id.et_bankname, "建设银行");
        // A number ending in 5 gives the format error; the same number ending in 6 is accepted
        // below.
        type(card, R.id.et_zhanghu_no, "6222020200112233445");
        type(card, R.id.et_name, "李四");
        click(card, R.id.btn_add);
        awaitToast("银行卡号格式不正确");
        type(card, R.id.et_zhanghu_no, "6222020200112233446");
        click(card, R.id.btn_add);
        awaitToast("添加成功");
        // Hands the card list the result that the add screen's finish would give it, since next()
        // opened that screen separately, so the list reloads.
        shadowOf(cards).receiveResult(new Intent(cards, AddBankCardActivity.class), Activity.RESULT_OK, null);
        RecyclerView list = cards.findViewById(R.id.rv_card);
        awaitRows(list, 1);
        assertEquals("建设银行", text(row(list, 0), R.id.tv_bankname));
    }
}
