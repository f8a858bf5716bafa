/*
 * Shows a series of nine image views as a loop: clicking one of them hides it and makes the next
 * one in a fixed ring visible, so repeated clicks walk through the series and wrap around. The
 * back action is replaced by a callback that opens pantallaprincipal, passing along the id_usuario
 * and clave_entrada values this class inherits.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

public class derechos extends pantallaprincipal {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_derechos);

        //Programamos lo que hace el boton de atras
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Builds the intent with a Bundle carrying id_usuario and clave_entrada, which are
                // not set in this class, so pantallaprincipal is opened with whatever values this
                // instance holds for them.
                Intent btn_atras = new Intent(derechos.this, pantallaprincipal.class);
                Bundle bnd = new Bundle();
                bnd.putString("id_usuario", id_usuario);
                bnd.putString("clave_entrada", clave_entrada);
                btn_atras.putExtras(bnd);
                derechos.this.startActivity(btn_atras);
            }
        };
        // Registering with this activity as lifecycle owner keeps the callback active only while
        // the activity is started and removes it when the activity is destroyed; because it was
        // created enabled, it takes the place of the default back behaviour.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Click handler for the nine views; each call looks the views up again, so it always compares
     * against what the current layout holds.
     */
    public void controller201(View view){
        //Al clicar una figura se cambia por la siguiente

        //Determinamos cual se ha clicado
        View img_derecho_salud_v = findViewById(R.id.b_derecho_salud);
        View img_derecho_apoyo_v = findViewById(R.id.b_derecho_apoyo);
        View img_derecho_educacion_v = findViewById(R.id.b_derecho_educacion);
        View img_derecho_educacion2_v = findViewById(R.id.b_derecho_educacion2);
        View img_derecho_social_v = findViewById(R.id.b_derecho_social);
        View img_mensaje_v = findViewById(R.id.b_mensaje);
        View img_derecho_educacion3_v = findViewById(R.id.b_derecho_educacion3);
        View img_derecho_igualdad_v = findViewById(R.id.b_derecho_igualdad);
        View img_derecho_rehabilitacion_v = findViewById(R.id.b_derecho_rehabilitacion);

        // The ring order is apoyo, salud, rehabilitacion, educacion, educacion2, educacion3,
        // social, igualdad, mensaje and back to apoyo; a view outside these nine changes nothing.
        if (view.equals(img_derecho_apoyo_v)){
            img_derecho_apoyo_v.setVisibility(View.GONE);
            img_derecho_salud_v.setVisibility(View.VISIBLE);
        }
        else{
            if (view.equals(img_derecho_salud_v)){
                img_derecho_salud_v.setVisibility(View.GONE);
                img_derecho_rehabilitacion_v.setVisibility(View.VISIBLE);
            }
            else{
                if (view.equals(img_derecho_rehabilitacion_v)){
                    img_derecho_rehabilitacion_v.setVisibility(View.GONE);
                    img_derecho_educacion_v.setVisibility(View.VISIBLE);
                }
                else{
                    if (view.equals(img_derecho_educacion_v)){
                        img_derecho_educacion_v.setVisibility(View.GONE);
                        img_derecho_educacion2_v.setVisibility(View.VISIBLE);
                    }
                    else{
                        if (view.equals(img_derecho_educacion2_v)){
                            img_derecho_educacion2_v.setVisibility(View.GONE);
                            img_derecho_educacion3_v.setVisibility(View.VISIBLE);
                        }
                        else{
                            if (view.equals(img_derecho_educacion3_v)){
                                img_derecho_educacion3_v.setVisibility(View.GONE);
                                img_derecho_social_v.setVisibility(View.VISIBLE);
                            }
                            else{
                                if (view.equals(img_derecho_social_v)){
                                    img_derecho_social_v.setVisibility(View.GONE);
                                    img_derecho_igualdad_v.setVisibility(View.VISIBLE);
                                }
                                else{
                                    if (view.equals(img_derecho_igualdad_v)){
                                        img_derecho_igualdad_v.setVisibility(View.GONE);
                                        img_mensaje_v.setVisibility(View.VISIBLE);
                                    }
                                    else{
                                        // Closes the ring, so a click on the mensaje view starts
                                        // the series again from apoyo.
                                        if (view.equals(img_mensaje_v)){
                                            img_mensaje_v.setVisibility(View.GONE);
                                            img_derecho_apoyo_v.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
