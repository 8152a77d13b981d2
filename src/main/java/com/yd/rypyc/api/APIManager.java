package com.yd.rypyc.api;

import android.content.Context;
import com.yd.common.PrefsUtil;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import com.yd.rypyc.model.ClassAddTeacherModel;
import com.yd.rypyc.model.ClassModel;
import com.yd.rypyc.model.CustomerManageModel;
import com.yd.rypyc.model.PotentialCustomerModel;
import com.yd.rypyc.model.SalesModel;
import com.yd.rypyc.model.SchoolModel;
import com.yd.rypyc.model.SetMealModel;
import com.yd.rypyc.model.StudentModel;
import com.yd.rypyc.model.TeacherModel;
import com.yd.rypyc.model.UserSourceModel;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method posts one request and reports back through a callback; every callback runs
 * exactly once, as either Success or Failure.
 */
public class APIManager {

    /**
     * Each endpoint is the shared base address plus a path, and path casing differs between
     * endpoints.
     */
    private static final String url_get_teacher_list = base_url + "Teacher/getList";

    private static final String url_add_sales = base_url + "Sale/add";
    private static final String url_get_sales_list = base_url + "Sale/getList";

    private static final String url_get_meal_list = base_url + "Index/getMealList";
    private static final String url_add_meal = base_url + "Index/setMeal";
    
    private static final String url_del_sales = base_url + "Sale/delSale";
    private static final String url_del_meal = base_url + "Index/delMeal";
    private static final String url_del_teacher = base_url + "Teacher/delTeacher";


    private static final String url_get_user_source = base_url + "Index/getSource";
    private static final String url_del_user_source = base_url + "Index/delSource";
    private static final String url_add_user_source = base_url + "Index/setSource";


    private static final String url_get_school_list = base_url + "School/getList";
    /**
     * This lowercase path is sent through postNew, not post.
     */
    private static final String url_get_school_list_new = base_url + "school/normalList";
    private static final String url_add_school = base_url + "School/setSchool";


    private static final String url_class_list = base_url + "class_grades/getList";
    private static final String url_class_add_teacher_list = base_url + "Teacher/getTeacherList";
    private static final String url_del_class = base_url + "class_grades/delClass";
    private static final String url_add_class = base_url + "class_grades/setClass";


    private static final String url_potential_customer_config = base_url + "Student/getConfig";
    private static final String url_customer_list = base_url + "Student/getList";
    private static final String url_customer_leads_detail = base_url + "Student/getInfo";


    /**
     * 销售-添加销售[Sale/add]
     */
    public void addSales(final Context context, String id, String username, String sex, String mobile, String account, final APIManagerInterface.common_object block) {

        // If put throws, the exception is only printed and the request is still posted without the
        // remaining keys.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("username", username);
            params.put("sex", sex);
            params.put("mobile", mobile);
            params.put("account", account);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sale/add returns no parsed model; the raw response object goes straight to the caller.
        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                // Only status 200 counts as success; any other code reaching onMySuccess goes to
                // the Failure path with the response body.
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    // Failure runs before showMsg, so the caller's handler has already run when
                    // the message is shown.
                    block.Failure(context, obj);
                    showMsg(context, obj);
                }

            }

            // Transport or server errors arrive here; unlike the non-200 branch, no message is
            // shown, so the caller must report it.
            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }
        };

        // The call returns at once; the result is only delivered through the handler.
        MyAsyncHttpClient.post(context, url_add_sales, params, handler);
    }

    /**
     * 来源-添加来源[Index/setSource]
     */
    public void addUserSource(final Context context, String id, String title, final APIManagerInterface.common_object block) {

        // id and title are always both sent; the server decides whether the id means an edit or a
        // new entry.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        MyAsyncHttpClient.post(context, url_add_user_source, params, handler);
    }


    /**
     * 套餐 - 添加 [Index/setMeal]
     */
    public void addSetMeal(final Context context, String id, String title, String price, final APIManagerInterface.common_object block) {

        // Price is sent as a string, so any number formatting is done by the caller.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("title", title);
            params.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        MyAsyncHttpClient.post(context, url_add_meal, params, handler);
    }


    /**
     * 校区 - 添加 [School/setSchool]
     */
    public void addSchool(final Context context, String id, String school_name, String province, String city, String district, String address, final APIManagerInterface.common_object block) {

        // All six address fields are sent every time, also when only one has changed.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("school_name", school_name);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }
        };

        MyAsyncHttpClient.post(context, url_add_school, params, handler);
    }


    /**
     * 班级 - 添加 [class_grades/setClass]
     */
    public void addClass(final Context context, String id, String title, String teacher_ids, final APIManagerInterface.common_object block) {

        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("title", title);
            // teacher_ids is sent as one string exactly as given; any joining of several ids must
            // happen in the caller.
            params.put("teacher_ids", teacher_ids);
            // The school id comes from stored preferences, so a class is saved under the school
            // currently chosen in the app.
            params.put("sid", PrefsUtil.getSchoolId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }
        };

        MyAsyncHttpClient.post(context, url_add_class, params, handler);
    }


    /**
     * 销售-删除销售[Sale/delSale]
     */
    public void delSales(final Context context, String id, final APIManagerInterface.common_object block) {

        // Deletion needs only the id; nothing else about the sales record is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        MyAsyncHttpClient.post(context, url_del_sales, params, handler);
    }
    

    /**
     * 来源-删除来源[Index/delSource]
     */
    public void delUserSource(final Context context, String id, final APIManagerInterface.common_object block) {

        // Only the source id is sent for deletion.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        MyAsyncHttpClient.post(context, url_del_user_source, params, handler);
    }



    /**
     * 套餐-删除套餐[Index/delMeal]
     */
    public void delSetMeal(final Context context, String id, final APIManagerInterface.common_object block) {

        // Only the meal id is sent for deletion.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        MyAsyncHttpClient.post(context, url_del_meal, params, handler);
    }



    /**
     * 班级-删除班级[class_grades/delClass]
     */
    public void delClass(final Context context, String id, final APIManagerInterface.common_object block) {

        // The class is deleted by id alone; no school id is added here, unlike addClass.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        MyAsyncHttpClient.post(context, url_del_class, params, handler);
    }
    

    /**
     * 老师 - 删除 [Teacher/delTeacher]
     */
    public void delTeacher(final Context context, String id, final APIManagerInterface.common_object block) {

        // Only the teacher id is sent for deletion.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    block.Success(context, obj);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);

                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        MyAsyncHttpClient.post(context, url_del_teacher, params, handler);
    }



    /**
     * 教师列表[Teacher/getList]
     */
    public void getTeacherList(final Context context, String page, String teacher_position, final APIManagerInterface.common_list<TeacherModel> block) {
        JSONObject params = new JSONObject();
        try {
            // page is sent as a string; its numbering is set by the server.
            params.put("page", page);
            // teacher_position is passed through unchanged as a filter.
            params.put("teacher_position", teacher_position);
            // The list is limited to the school stored in preferences; changing the chosen school
            // changes the result.
            params.put("sid", PrefsUtil.getSchoolId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {

                if (statusCode == 200) {

                    // The list stays null if the response has no "data" key, because getString
                    // then throws and the exception is only printed.
                    List<TeacherModel> list = null;

                    try {
                        // The org.json body is turned back into text so fastjson can map the
                        // "data" array onto model fields.
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), TeacherModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Success is called even when parsing failed, so callers of list methods must
                    // handle a null list.
                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }

            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {

                block.Failure(context, error);
            }
        };

        MyAsyncHttpClient.post(context, url_get_teacher_list, params, handler);
    }


    /**
     * 班级-班级列表[class_grades/getList]
     */
    public void classList(final Context context, String page, final APIManagerInterface.common_list<ClassModel> block) {
        JSONObject params = new JSONObject();
        try {
            // The class list is scoped by the stored school id, like the teacher list.
            params.put("sid", PrefsUtil.getSchoolId(context));
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<ClassModel> list = null;

                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), ClassModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        MyAsyncHttpClient.post(context, url_class_list, params, handler);
    }


    /**
     * 校区列表[school/normalList]
     */
    public void getSchoolList(final Context context, final APIManagerInterface.common_list<SchoolModel> block) {
        // No parameters are sent; the server decides which schools to return.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<SchoolModel> list = null;

                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), SchoolModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // Both school lists use postNew, while all other requests in this class use post.
        MyAsyncHttpClient.postNew(context, url_get_school_list_new, params, handler);
    }


    /**
     * 校区管理列表[School/getList]
     */
    public void getSchoolManagerList(final Context context, final APIManagerInterface.common_list<SchoolModel> block) {
        JSONObject params = new JSONObject();


        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<SchoolModel> list = null;

                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), SchoolModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        // School/getList takes the same SchoolModel shape as school/normalList, so both parse the
        // same way.
        MyAsyncHttpClient.postNew(context, url_get_school_list, params, handler);
    }


    /**
     * 套餐-套餐列表[Index/getMealList]
     */
    public void getMealList(final Context context, final APIManagerInterface.common_list<SetMealModel> block) {
        // The meal list takes no parameters and no paging.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<SetMealModel> list = null;

                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), SetMealModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        MyAsyncHttpClient.post(context, url_get_meal_list, params, handler);
    }


    /**
     * 来源-来源列表[Index/getSource]
     */
    public void getUserSourceList(final Context context, final APIManagerInterface.common_list<UserSourceModel> block) {
        // The source list takes no parameters.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<UserSourceModel> list = null;

                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), UserSourceModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        MyAsyncHttpClient.post(context, url_get_user_source, params, handler);
    }


    /**
     * 销售-销售列表[Sale/getList]
     */
    public void getSalesList(final Context context, String page, final APIManagerInterface.common_list<SalesModel> block) {
        // Sales paging sends only page; no school id is added.
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<SalesModel> list = null;

                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), SalesModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        MyAsyncHttpClient.post(context, url_get_sales_list, params, handler);
    }


    /**
     * 班级-添加班级老师列表[Teacher/getTeacherList]
     */
    public void getClassAddTeacherList(final Context context, final APIManagerInterface.common_list<ClassAddTeacherModel> block) {
        // No parameters are sent, so the server chooses which teachers can be added.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<ClassAddTeacherModel> list = null;

                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), ClassAddTeacherModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        MyAsyncHttpClient.post(context, url_class_add_teacher_list, params, handler);
    }



    /**
     * 潜在客户-基础配置列表[Student/getConfig]
     */
    public void getPotentialCustomerConfig(final Context context, final APIManagerInterface.common_object<PotentialCustomerModel> block) {
        // Config takes no parameters and returns one object.
        JSONObject params = new JSONObject();

        final XBJsonResponse handler = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    // The model stays null if "data" is missing, and Success still receives it.
                    PotentialCustomerModel model = null;

                    try {
                        // parseObject is used here because the config "data" is one object, not an
                        // array.
                        model = com.alibaba.fastjson.JSONObject.parseObject(obj.getString("data"), PotentialCustomerModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, model);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        MyAsyncHttpClient.post(context, url_potential_customer_config, params, handler);
    }


    /**
     * 潜在客户-客户管理列表[Student/getList]
     */
    public void getCustomerManegeList(final Context context, String page, String status, String channel, String isContact, String keyword, final APIManagerInterface.common_list<CustomerManageModel> block) {
        // All five filters go in one request body.
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("status", status);
            params.put("channel", channel);
            // The parameter is named isContact in Java but sent under the key is_contact.
            params.put("is_contact", isContact);
            // All filters are sent even when empty or null; how the server reads blank values is
            // its own rule.
            params.put("keyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    List<CustomerManageModel> list = null;

                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(obj.getString("data"), CustomerManageModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, list);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        MyAsyncHttpClient.post(context, url_customer_list, params, handler);
    }



    /**
     * 潜在客户-客户详情[Student/getInfo]
     */
    public void getCustomerLeadsDetailInfo(final Context context, String id, final APIManagerInterface.common_object<StudentModel> block) {

        // The detail is looked up by id only.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject obj, int statusCode) {
                if (statusCode == 200) {

                    // A missing "data" key leaves the model null, and that null is passed to
                    // Success.
                    StudentModel model = null;

                    try {
                        // The detail endpoint returns one object under "data", so parseObject is
                        // used.
                        model = com.alibaba.fastjson.JSONObject.parseObject(obj.getString("data"), StudentModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    block.Success(context, model);

                } else {

                    block.Failure(context, obj);
                    showMsg(context, obj);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int errorCode) {
                block.Failure(context, error);
            }

        };

        MyAsyncHttpClient.post(context, url_customer_leads_detail, params, handler);
    }
    

    /**
     * Callback shapes shared by callers of this class; methods here use only common_object and
     * common_list.
     */
    public interface APIManagerInterface {

        /* *******************************************************************
         * 请求回调接口
         * ******************************************************************* */

        interface baseBlock {
            /**
             * op lets one handler tell apart which operation answered.
             */
            void Success(Context context, JSONObject obj, int op);

            void Failure(Context context, JSONObject obj, int errorCode);
        }

        interface no_object {
            /**
             * This form returns no model, only an operation id and two strings.
             */
            void Success(Context context, int op, String lm, String lt);

            void Failure(Context context, JSONObject obj);
        }

        interface common_object<T> {
            /**
             * Success receives the parsed model, which can be null; in untyped use it receives the
             * raw response object.
             */
            void Success(Context context, T model);

            void Failure(Context context, JSONObject obj);
        }

        interface common_list<T> {
            /**
             * The list can be null when the response has no "data" key.
             */
            void Success(Context context, List<T> list);

            void Failure(Context context, JSONObject obj);
        }

        interface custom_object<T> {
            /**
             * Four lists share one element type, and opID tells which request they belong to.
             */
            void Success(Context context, List<T> list1, List<T> list2, List<T> list3, List<T> list4, int opID);

            void Failure(Context context, JSONObject obj);
        }


        interface CertSetInfoList<T> {
            /**
             * Paged results come with a second list and the page info next to the main list.
             */
            void Success(Context context, List<T> list, List<T> hot_list, PageInfo pageInfo);

            void Failure(Context context, JSONObject obj);
        }

    }

}
